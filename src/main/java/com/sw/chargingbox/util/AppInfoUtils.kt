package com.sw.chargingbox.util

import android.content.Context

/**
 * Package name and app label. Same job as VersionUtils, which does the work.
 */
object AppInfoUtils {

    @JvmStatic
    fun getPackageName(context: Context): String = VersionUtils.getPackName()

    @JvmStatic
    fun getAppName(context: Context?): String = VersionUtils.getAppName()
}
