/*
 * Limits a permission prompt to once per calendar day. It stores today's date as yyyyMMdd when the
 * prompt is shown and compares against that date later.
 */
package com.lanrotro.basicmodule.db.permission

import android.text.TextUtils
import com.lanrotro.advertisement.utils.DateUtil
import com.lanrotro.utils.SPUtils
import java.util.Date

object SpPermission {
    private const val PERMISSION_TIME = "PERMISSION_TIME" //展示时间

    /**
     * 保存弹出权限的时间
     */
    fun saveShowPermissionTime() {
        SPUtils.put(PERMISSION_TIME, DateUtil.format("yyyyMMdd", Date()))
    }


    private fun getShowPermissionTime(): String {
        return SPUtils.get(PERMISSION_TIME, "").toString()
    }

    //是否展示
    fun isShowPermission(): Boolean {
        // A stored date from another day, or no stored date at all, lets the prompt show again.
        if (TextUtils.equals(getShowPermissionTime(), DateUtil.format("yyyyMMdd", Date()))) {
            return false
        }
        return true
    }
}
