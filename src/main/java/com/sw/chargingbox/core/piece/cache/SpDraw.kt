/*
 * Keeps a draw counter per pid in SPUtils storage, under the key prefix followed by the pid.
 * addTime reads the count through getTime and then writes it back one higher, and resetTime writes
 * zero.
 */
package com.sw.chargingbox.core.piece.cache

import com.lanrotro.utils.SPUtils

object SpDraw {
    private const val RANKING_RESTART_TIME = "ranking_restart_time"
    /**
     * 增加一次抽签次数
     */
    @JvmStatic
    fun addTime(pid:Int) {
        try {
            SPUtils.put(RANKING_RESTART_TIME+pid, getTime(pid) + 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取抽签次数
     */
    @JvmStatic
    fun getTime(pid:Int): Int {
        // 0 is passed as the default value. The result is cast to Int, which throws if the stored
        // value is null or not an Int. Inside addTime that exception is caught and printed, so no
        // count is written.
        return (SPUtils[RANKING_RESTART_TIME+pid, 0] as Int)
    }

    @JvmStatic
    fun resetTime(pid:Int){
        try {
            SPUtils.put(RANKING_RESTART_TIME + pid, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
