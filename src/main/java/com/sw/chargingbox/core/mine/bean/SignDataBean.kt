/*
 * Serializable sign-in state returned by getSignData; every field is publicly read-only.
 */
package com.sw.chargingbox.core.mine.bean

import java.io.Serializable

class SignDataBean : Serializable {

    var todaySign = false
        private set
    var sign = 0
        private set
    var supSign = false
        private set
    var isSixHasExchange = false
        private set

}
