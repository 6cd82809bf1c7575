/*
 * Stores charging statistics in SPUtils preferences. The coin total uses one fixed key. The time
 * and count keys have today's date appended in yyyyMMdd form, so each day reads and writes a fresh
 * key that starts from its default of 0.
 */
package com.sw.chargingbox.chache

import com.lanrotro.advertisement.utils.DateUtil
import com.lanrotro.utils.SPUtils
import java.util.Date

object SpCharging {

    private const val CHARGING_COIN = "CHARGING_COIN"
    private const val CHARGING_COUNT = "CHARGING_COUNT"
    private const val CHARGING_TIME = "CHARGING_TIME"

    /**
     * 充电累计金额
     */
    @JvmStatic
    fun saveAccumulatedCoin(coin: Float) {
        // This overwrites the total; callers pass the already summed value.
        SPUtils.put(CHARGING_COIN, coin)
    }

    /**
     * The stored value must be a Float, or the cast throws ClassCastException.
     */
    @JvmStatic
    fun getAccumulatedCoin(): Float = SPUtils.get(CHARGING_COIN, 0F) as Float

    /**
     * 充电时长
     */
    @JvmStatic
    fun saveChargingTime(timeSecond: Int) {
        // This replaces today's stored seconds rather than adding to them.
        SPUtils.put(
            CHARGING_TIME + DateUtil.format("yyyyMMdd", Date()),
            timeSecond
        )
    }

    @JvmStatic
    fun getChargingTime(): Int =
        SPUtils.get(CHARGING_TIME + DateUtil.format("yyyyMMdd", Date()), 0) as Int

    /**
     * 充电次数
     */
    @JvmStatic
    fun addChargingCount() {
        // It reads today's count and writes it back plus one; the first call of a day stores 1.
        SPUtils.put(
            CHARGING_COUNT + DateUtil.format("yyyyMMdd", Date()),
            getChargingCount() + 1
        )
    }

    /**
     * The key is built the same way as in addChargingCount, so the two stay paired within the same
     * day.
     */
    @JvmStatic
    fun getChargingCount(): Int =
        SPUtils.get(CHARGING_COUNT + DateUtil.format("yyyyMMdd", Date()), 0) as Int

}
