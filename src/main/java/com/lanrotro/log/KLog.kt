package com.lanrotro.log

import android.util.Log

/**
 * Static logger. Prints under one tag, and only after init(true, tag); before init it prints
 * under "KLog".
 */
object KLog {

    private var showLog = true

    private var tag = "KLog"

    @JvmStatic
    fun init(showLog: Boolean, tag: String) {
        this.showLog = showLog
        this.tag = tag
    }

    @JvmStatic
    fun e(msg: Any?) {
        if (showLog) Log.e(tag, msg.toString())
    }

    @JvmStatic
    fun w(msg: Any?) {
        if (showLog) Log.w(tag, msg.toString())
    }
}
