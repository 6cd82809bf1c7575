/*
 * Stores a one-way flag in shared preferences that marks an ad report as done; nothing here clears
 * it, so once saved it stays true.
 */
package com.lanrotro.advertisement.cache

import android.content.Context
import com.lanrotro.advertisement.utils.SharedPreferencesUtil

object SpAdReport {

    private const val AD_REPORT = "AD_REPORT_NEW"


    @JvmStatic
    fun saveReport(context: Context) {
        SharedPreferencesUtil.getInstance(context).setBoolean(AD_REPORT, true)
    }

    @JvmStatic
    fun isReport(context: Context): Boolean {
        return SharedPreferencesUtil.getInstance(context).getBoolean(AD_REPORT, false)
    }
}
