package com.lanrotro.advertisement.utils

import android.content.Context
import android.content.res.Resources

/**
 * Screen size in px from the system display metrics (no Context needed), or in dp for a Context.
 */
object ScreenUtil {

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidthDp(context: Context): Float {
        val dm = context.resources.displayMetrics
        return dm.widthPixels / dm.density
    }
}
