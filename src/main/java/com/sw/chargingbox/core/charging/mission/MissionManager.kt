package com.sw.chargingbox.core.charging.mission

import com.lanrotro.utils.SPUtils
import com.sw.chargingbox.util.DateUtil
import java.util.Date

object MissionManager {

    //任务状态
    const val MISSION_STATUS_DEFAULT = 0
    const val MISSION_STATUS_MATURE = 1
    const val MISSION_STATUS_DONE = 2

    //关联id
    const val MISSION_0 = 0    //轻松充功能介绍的任务（非关联id，未使用）
    const val MISSION_1 = 1    //关注公众号
    const val MISSION_2 = 2    //创建空间的任务
    const val MISSION_3 = 3    //加入空间的任务（非关联id，未使用）
    const val MISSION_4 = 4    //签到任务
    const val MISSION_5 = 5    //领取奖励
    const val MISSION_6 = 6    // 继续签到任务
    const val MISSION_7 = 7
    const val MISSION_8 = 8

    /**
    * 获取任务状态
    * @param mission 关联id
    * @return 任务状态
    * 0-无，1-已成熟（可领取奖励），2-已完成
    */
    @JvmStatic
    fun getMissionStatus(mission: Int): Int {
        // The key ends with today's yyyyMMdd, so every status falls back to default on a new day.
        val key = "mission" + mission + DateUtil.format("yyyyMMdd",Date())
        // Falls back to MISSION_STATUS_DEFAULT when nothing was saved today under this key.
        return SPUtils.get(key, MISSION_STATUS_DEFAULT) as Int
    }

    /**
     * 保存任务状态
     * @param mission 关联id
     * @param missionStatus 任务状态
     * 0-无，1-已成熟（可领取奖励），2-已完成
     */
    @JvmStatic
    fun saveMissionStatus(mission: Int, missionStatus: Int) {
        // Same key as getMissionStatus, so a save only holds for the current day.
        val key = "mission" + mission + DateUtil.format("yyyyMMdd",Date())
        SPUtils.put(key, missionStatus)
    }
}
