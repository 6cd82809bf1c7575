/*
 * Exception carrying a numeric code and message, built from an ERROR entry, from explicit values,
 * or from the code and message fields of either result wrapper. super(e) sets the inherited
 * message to the cause's toString(), or to null when there is no cause, so the readable text is
 * errMsg, not message.
 */
package com.sw.chargingbox.http

import com.lanrotro.http.Result1
import com.lanrotro.http.Result2

@Suppress("unused")
open class ResponseThrowable : Exception {
    var code: Int = 0
    var errMsg: String = ""

    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        this.code = error.key
        this.errMsg = error.value
    }

    constructor(code: Int, msg: String, e: Throwable? = null) : super(e) {
        this.code = code
        this.errMsg = msg
    }

    constructor(base: Result1<*>, e: Throwable? = null) : super(e) {
        this.code = base.resultCode
        this.errMsg = base.resultMsg
    }

    constructor(base: Result2<*>, e: Throwable? = null) : super(e) {
        this.code = base.code
        this.errMsg = base.message
    }

}
