/*
 * Wraps KsAdSDK. init configures the SDK with the app id from AdConfigManager, and
 * getKsContentPage asks the SDK's load manager for a content page built from a scene id. init
 * should run before getKsContentPage, which reads that load manager.
 */
package com.lanrotro.advertisement.ks

import android.content.Context
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsContentPage
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.SdkConfig
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.advertisement.config.AdConfigManager
import com.lanrotro.log.KLog

class KsAdPlug {
    companion object {
        /**
         * 衍生内容内容页
         */
        @JvmStatic
        fun getKsContentPage(ksAdContentId: Long): KsContentPage {
            KLog.e("fuck==ksAdContentId==" + ksAdContentId)
            // The scene carries only the content id, and no other builder options are set.
            val scene = KsScene.Builder(ksAdContentId)
                .build()
            return KsAdSDK.getLoadManager()!!.loadContentPage(scene)!!
        }

        @JvmStatic
        fun init(context: Context) {
            // Notifications are always shown, while debug mode follows AdConfig.IS_DEBUG.
            KsAdSDK.init(
                context, SdkConfig.Builder()
                    .appId(AdConfigManager.getInstance().ksAppId)
                    .showNotification(true)
                    .debug(AdConfig.IS_DEBUG)
                    .build()
            )
        }
    }
}
