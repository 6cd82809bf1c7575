/*
 * Keeps one Int in the app-wide preferences under a fixed key, and both the write and the read
 * swallow any exception they hit.
 */
package com.lanrotro.cache.active

import com.lanrotro.utils.SPUtils

/**
 * The user's energy (电能 / 活跃度) as the server last reported it.
 */
object SpActive {

    private const val ACTIVE = "server_active"

    @JvmStatic
    fun saveActive(active: Int) {
        try {
            SPUtils.put(ACTIVE, active)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun getActive(): Int {
        var active = 0
        try {
            // The Int default makes SPUtils return an Int, so the cast holds; any failure leaves
            // the result at 0.
            active = SPUtils.get(ACTIVE, 0) as Int
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return active
    }
}
