/*
 * Keeps per-day mission state in SPUtils. The key is built from a prefix, today's yyyyMMdd date
 * and, for status, the mission position. Values from earlier days are never read again.
 */
package com.sw.chargingbox.chache

import com.lanrotro.advertisement.utils.DateUtil
import com.lanrotro.utils.SPUtils
import java.util.Date

object SpMission {

    private const val MISSION = "MISSION"
    private const val MISSION_TWO_PROCESS = "MISSION_TWO_PROCESS"

    @JvmStatic
    fun saveMissionStatus(position: Int, status: Boolean) {
        // For position 3 the key is "MISSION", then the eight-digit date, then "3"; the
        // fixed-width date keeps positions 1 and 12 from colliding.
        SPUtils.put(
            MISSION + DateUtil.format("yyyyMMdd", Date()) + position,
            status
        )
    }

    @JvmStatic
    fun getMissionStatus(position: Int): Boolean = SPUtils.get(
        MISSION + DateUtil.format("yyyyMMdd", Date()) + position,
        false
    ) as Boolean

    /**
     * 记录任务2次充电的进度
     */
    @JvmStatic
    fun saveMissionTwoProcess(process: Int) {
        SPUtils.put(
            MISSION_TWO_PROCESS + DateUtil.format("yyyyMMdd", Date()),
            process
        )
    }

    /**
     * When nothing was saved today, this returns 2, not 0.
     */
    @JvmStatic
    fun getMissionTwoProcess(): Int = SPUtils.get(
        MISSION_TWO_PROCESS + DateUtil.format("yyyyMMdd", Date()),
        2
    ) as Int
}
