/*
 * Stores two flags in shared preferences: whether activation has been reported and whether a
 * request has already been made. The context may be null and is handed straight to
 * SharedPreferencesUtil. Both getters default to false.
 */
package com.lanrotro.advertisement.cache

import android.content.Context
import com.lanrotro.advertisement.utils.SharedPreferencesUtil

object SpBuy {
    private const val REPORT_ACTIVATION = "REPORT_ACTIVATION"

    private const val BUY_REQUEST = "BUY_REQUEST"

    /**
     * 保存是否已上报激活
     */
    @JvmStatic
    fun saveReportActivation(context: Context?, isReport: Boolean) {
        SharedPreferencesUtil.getInstance(context).setBoolean(REPORT_ACTIVATION, isReport)
    }

    @JvmStatic
    fun isReportActivation(context: Context?): Boolean {
        return SharedPreferencesUtil.getInstance(context).getBoolean(REPORT_ACTIVATION, false)
    }

    /**
     * 保存已请求标记
     */
    @JvmStatic
    fun saveBuyRequest(context: Context?) {
        // Only ever writes true. Unlike the activation flag, which takes either value, nothing
        // here clears it.
        SharedPreferencesUtil.getInstance(context).setBoolean(BUY_REQUEST, true)
    }

    @JvmStatic
    fun isBuyRequest(context: Context?): Boolean {
        return SharedPreferencesUtil.getInstance(context).getBoolean(BUY_REQUEST, false)
    }
}
