/*
 * Picks the AdConfig subclass for the current app value; getInstance builds a new object on every
 * call rather than caching one.
 */
package com.lanrotro.advertisement.config

import com.lanrotro.advertisement.config.channel.ChargingBoxAdConfig

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object AdConfigManager {
    @JvmField
    var app: APP = APP.ChargingBox

    @JvmStatic
    fun getInstance(): AdConfig {
        return when (app) {
            APP.ChargingBox -> ChargingBoxAdConfig()
        }
    }
}
