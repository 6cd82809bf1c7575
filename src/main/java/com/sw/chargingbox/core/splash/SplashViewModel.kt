/*
 * Fetches the splash ad config from the server, copies its switches into the global AdConfig,
 * makes a one-time random activation decision, and posts the bean to showAdResult, which
 * SplashActivity observes to navigate.
 */
package com.sw.chargingbox.core.splash

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.lanrotro.advertisement.cache.SpBuy
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.advertisement.utils.ChannelHelper
import com.sw.chargingbox.base.mvvm.BaseViewModel
import com.sw.chargingbox.config.ConfigManager
import com.sw.chargingbox.core.splash.bean.OpenAdBean
import com.sw.chargingbox.http.RetrofitUtils
import com.sw.chargingbox.util.AppStoreHelper
import com.sw.chargingbox.util.VersionUtils
import java.util.Random

class SplashViewModel : BaseViewModel() {
    val showAdResult = MutableLiveData<OpenAdBean>()

    fun showAd(activity: SplashActivity) {
        launchOnlyData({
            val map = HashMap<String, Any>()
            map["channel"] = ChannelHelper.getChannel(activity)
            // childChannel is sent only when a sub-channel is non-empty.
            if (!TextUtils.isEmpty(
                    ChannelHelper.getSubChannel(
                        activity
                    )
                )
            ) {
                map["childChannel"] =
                    ChannelHelper.getSubChannel(activity)
            }
            map["appId"] = ConfigManager.getInstance().getAPP_ID()
            map["version_code"] = VersionUtils.getVersionCode()
            RetrofitUtils.getService(SplashService::class.java).showAd(map)
        }, { openAdBean ->
            AdConfig.OPEN_AD = openAdBean.open
            AdConfig.PRE_ECPM = openAdBean.cpm

            // Outside app stores the server's open flag is overridden to true, while inside one
            // keep-alive is switched off.
            if (!AppStoreHelper.isAppStore()) {
                AdConfig.OPEN_AD = true
            } else {
                AdConfig.KEEP_ALIVE = false
            }

            // Counts below 2 leave the existing VIDEO_COUNT in place.
            if (openAdBean.video_count >= 2) {
                AdConfig.VIDEO_COUNT = openAdBean.video_count
            }
            // saveBuyRequest at the end of this block marks the draw as done, so it happens once.
            if (!SpBuy.isBuyRequest(activity)) {
                var random_new = openAdBean.random_new_count
                // The share is clamped to 1..100 and the draw covers 1..10000, so activation is
                // saved when the draw reaches share×100; for example, 30 gives a threshold of
                // 3000, and 7001 of the 10000 possible draws save it.
                if (random_new > 100) {
                    random_new = 100f
                }
                if (random_new < 1) {
                    random_new = 1f
                }
                val random = Random().nextInt(10000) + 1
                if (random >= random_new * 100) {
                    SpBuy.saveReportActivation(activity, true)
                }
                SpBuy.saveBuyRequest(activity)
            }

            // Posted last so the observer reads the AdConfig values set above.
            showAdResult.value = openAdBean
        }, { }, { }, false)
    }
}
