package com.lanrotro.advertisement.base

/**
 * Where the install came from: an app store, or a Kuaishou / Bytedance ad campaign.
 */
enum class AppChannel {
    APP_STORE,
    KS,
    BYTEDANCE,
}
