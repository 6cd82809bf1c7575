/*
 * Saves and reads an integer status for each exchange id through SPUtils, under a key made of a
 * day-stamped prefix plus the id.
 */
package com.sw.chargingbox.core.record.cache

import com.lanrotro.utils.SPUtils
import com.sw.chargingbox.util.DateUtil
import java.util.Date

object SpZeroBiddingExchange {
    /**
     * The date is read once, when the object is first loaded, not on each call.
     */
    private val ZERO_BIDDING_EXCHANGE_ID = "ZERO_BIDDING_EXCHANGE_ID" + DateUtil.format("yyyyMMdd", Date())
    @JvmStatic
    fun saveExchangeStatus(exchangeId: String, status: Int) {
        SPUtils.put(ZERO_BIDDING_EXCHANGE_ID + exchangeId, status)
    }

    @JvmStatic
    fun getExchangeStatus(exchangeId: String): Int {
        return SPUtils.get(ZERO_BIDDING_EXCHANGE_ID + exchangeId, -1) as Int
    }
}
