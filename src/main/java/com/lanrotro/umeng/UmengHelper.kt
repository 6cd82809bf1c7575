/*
 * Sets up UMConfigure and the sharing platform config. preInit takes the caller's channel, while
 * init uses a fixed channel. initQq and initWechat register app keys and file providers for each
 * platform. The methods are independent, so the caller sets their order.
 */
package com.lanrotro.umeng

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

object UmengHelper {
    fun getUmengId(context: Context): String = UMConfigure.getUMIDString(context)

    fun init(context: Context?, umKey: String?, isDebug: Boolean = false) {
        try {
            // The channel here is always "umeng" and the push secret is empty, no matter what
            // channel preInit was given.
            UMConfigure.init(
                context,
                umKey,
                "umeng",
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
            )
            UMConfigure.setLogEnabled(isDebug)
            // Page views are collected automatically rather than reported by hand.
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initQq(qqAppId:String,qqAppKey:String,packageName:String){
        PlatformConfig.setQQZone(qqAppId,qqAppKey)
        // The authority is the package name plus ".fileprovider", for example
        // com.example.app.fileprovider.
        PlatformConfig.setQQFileProvider(packageName+".fileprovider")
    }

    fun initWechat(wechatAppKey:String,wechatAppSecret:String,packageName:String){
        PlatformConfig.setWeixin(wechatAppKey,wechatAppSecret)
        // The same authority pattern is used for QQ.
        PlatformConfig.setWXFileProvider(packageName+".fileprovider")
    }

    //预初始化
    fun preInit(context: Context?, umKey: String?, channel:String) {
        UMConfigure.preInit(context, umKey, channel)
    }
}
