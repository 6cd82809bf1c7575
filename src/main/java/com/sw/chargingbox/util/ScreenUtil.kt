/*
 * Screen width and height come from the advertisement library's ScreenUtil. The status bar height
 * is read from the platform's status_bar_height dimen, and is 0 when getIdentifier finds no such
 * resource and returns 0.
 */
package com.sw.chargingbox.util

import android.annotation.SuppressLint
import android.content.res.Resources

/**
 * Screen and status bar size in px (no Context needed).
 */
object ScreenUtil {

    @JvmStatic
    fun getScreenWidth(): Int = com.lanrotro.advertisement.utils.ScreenUtil.getScreenWidth()

    @JvmStatic
    fun getScreenHeight(): Int = com.lanrotro.advertisement.utils.ScreenUtil.getScreenHeight()

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    @JvmStatic
    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
