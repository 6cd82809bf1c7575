/*
 * Reads the app's own package entry through the application context's PackageManager and returns
 * its version name, package name, version code and label. Each call queries again, and the shared
 * packageInfo, pm and currentVersionCode fields are overwritten each time rather than used as a
 * cache. If the lookup throws NameNotFoundException, the String methods return an empty string.
 * getVersionCode instead returns whatever code was last stored, which starts at 0.
 */
package com.sw.chargingbox.util

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.sw.chargingbox.base.BaseApplication

/**
 * 获取app版本号
 *
 */
object VersionUtils {
    private var packageInfo: PackageInfo? = null

    /**
     * Kept between calls, so a failed getVersionCode lookup returns the code from the last
     * successful call, or 0 if none has succeeded.
     */
    private var currentVersionCode = 0
    private var pm: PackageManager? = null

    @JvmStatic
    fun getVersionName(): String {
        pm = BaseApplication.getAppContext().packageManager
        try {

            // Flags of 0 request only the basic package fields, which include versionName,
            // versionCode and packageName.
            packageInfo = pm?.getPackageInfo(BaseApplication.getAppContext().packageName, 0)

            packageInfo?.versionCode
            return packageInfo?.versionName!!

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * 获取包名
     */
    @JvmStatic
    fun getPackName(): String {
        pm = BaseApplication.getAppContext().packageManager
        try {

            packageInfo = pm?.getPackageInfo(BaseApplication.getAppContext().packageName, 0)

            return packageInfo?.packageName!!

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return ""
    }

    @JvmStatic
    fun getVersionCode(): Int {

        pm = BaseApplication.getAppContext().packageManager
        try {

            packageInfo = pm?.getPackageInfo(BaseApplication.getAppContext().packageName, 0)

            currentVersionCode = packageInfo?.versionCode!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return currentVersionCode
    }

    fun getAppName(): String {
        try {
            val packageManager: PackageManager = BaseApplication.getAppContext().packageManager
            val packageInfo: PackageInfo = packageManager.getPackageInfo(BaseApplication.getAppContext().packageName, 0)
            // labelRes is the string resource id of the application label, and getString resolves
            // it for the current configuration. If the label was not set as a resource, labelRes
            // is 0 and getString throws. That exception, like any other here, is caught below and
            // yields an empty string.
            val labelRes: Int = packageInfo.applicationInfo!!.labelRes
            return BaseApplication.getAppContext().resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }


}
