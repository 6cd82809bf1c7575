/*
 * Wraps one loaded GroMore native ad so InfoFlowAdHelper can cache it.
 */
package com.lanrotro.advertisement.gromore

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd

data class InfoFlowAdBean(
    var ad: GMNativeAd,
)
