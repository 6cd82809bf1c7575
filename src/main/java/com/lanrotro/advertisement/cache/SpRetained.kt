/*
 * Records the registration day as a yyyyMMdd string and answers whether today is that day or the
 * day after. Until saveRegisterTime runs, the stored value is empty, so both day checks return
 * false.
 */
package com.lanrotro.advertisement.cache

import android.content.Context
import android.text.TextUtils
import com.lanrotro.advertisement.utils.DateUtil
import com.lanrotro.advertisement.utils.SharedPreferencesUtil
import com.lanrotro.log.KLog
import java.text.SimpleDateFormat
import java.util.Date

object SpRetained {

    private const val REGISTER_TIME = "REGISTER_TIME"

    private const val format = "yyyyMMdd"

    @JvmStatic
    fun saveRegisterTime(context: Context) {
        // Each call overwrites the stored date; isSaveRegisterTime tells whether one already
        // exists.
        SharedPreferencesUtil.getInstance(context).setString(REGISTER_TIME, DateUtil.format(format, Date()))
    }

    @JvmStatic
    fun getRegisterTime(context: Context): String {
        return SharedPreferencesUtil.getInstance(context).getString(REGISTER_TIME, "")
    }

    @JvmStatic
    fun isSaveRegisterTime(context: Context): Boolean {
        return !TextUtils.isEmpty(getRegisterTime(context))
    }

    @JvmStatic
    fun isRegisterFirstDay(context: Context): Boolean {
        return TextUtils.equals(getRegisterTime(context), DateUtil.format(format, Date()))
    }

    @JvmStatic
    fun isRegisterSecondDay(context: Context): Boolean {
        try {
            val dfs = SimpleDateFormat(format)
            // An empty stored string makes parse throw, which ends in the catch and returns false.
            val begin = dfs.parse(getRegisterTime(context))
            val end = Date()
            // The parsed date is midnight of the registration day, so a check at 10:00 the next
            // day gives 34 hours, day 1, true; two days later gives day 2, false.
            val between = (end.time - begin.time) / 1000
            val day = between / 60 / 60 / 24
            KLog.e("day==$day")
            if (day == 1L) return true
        } catch (e: Exception) {
            KLog.e("isRegisterSecondDay error==" + e.message)
        }

        return false
    }

}
