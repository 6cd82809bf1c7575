/*
 * Mutable holder pairing an info-flow ad View with its TTNativeExpressAd.
 */
package com.lanrotro.advertisement.bytedance

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

data class BytedanceInfoFlowAdBean(
    var view: View,
    var ad: TTNativeExpressAd
)
