/*
 * Lists apps AdConfigManager can pick an ad configuration for.
 */
package com.lanrotro.advertisement.config

enum class APP {
    ChargingBox,
}
