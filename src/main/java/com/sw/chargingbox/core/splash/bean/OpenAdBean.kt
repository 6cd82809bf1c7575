package com.sw.chargingbox.core.splash.bean

/**
 * Ad config from config/show_ad: whether ads open, the pre-ecpm, the video count and the
 * activation-report chance (random_new_count, 1..100).
 */
class OpenAdBean {
    var open: Boolean = false
    var cpm: Int = 0
    var video_count: Int = 0
    var random_new_count: Float = 0f
}
