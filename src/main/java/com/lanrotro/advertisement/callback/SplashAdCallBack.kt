package com.lanrotro.advertisement.callback

/**
 * Splash ad events: onAdDismissed when the ad is skipped or its countdown ends.
 */
interface SplashAdCallBack : BaseAdCallBack {
    fun onAdDismissed()
}
