package com.sw.chargingbox.core.mine.bean

/**
 * Result of sign and supSign; only getIntegral and activity are externally settable.
 */
class SignResultBean {
    var integral = 0.0
        private set
    var getIntegral = 0.0
    var activity = 0
    var drawCount = 0
        private set
    var hasFragment = false
        private set
}
