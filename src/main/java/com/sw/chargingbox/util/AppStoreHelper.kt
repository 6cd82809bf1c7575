/*
 * Reports whether the app's channel, read through ChannelHelper, exactly matches one of ten fixed
 * store names. It keeps the last result in object-level state between calls.
 */
package com.sw.chargingbox.util

import android.text.TextUtils
import com.lanrotro.advertisement.utils.ChannelHelper
import com.sw.chargingbox.base.BaseApplication

object AppStoreHelper {
    private var channel: String? = ""
    private var appStore: Boolean = false

    fun isAppStore(): Boolean {

        // The channel is stored only on the non-matching path, so a cached false is reused, while
        // a matching channel is looked up and compared again on every call.
        if (!TextUtils.isEmpty(channel)) {
            return appStore
        }

        val channel = ChannelHelper.getChannel(BaseApplication.getAppContext().applicationContext)
        // TextUtils.equals is exact and case-sensitive, e.g. "Huawei" does not match "huawei".
        getAppStoreChannel().forEach {
            if (TextUtils.equals(channel, it)) {
                appStore = true
                return true
            }
        }
        appStore = false

        AppStoreHelper.channel = channel
        return false
    }

    private fun getAppStoreChannel(): List<String> {
        val list = ArrayList<String>()
        list.add("vivo")
        list.add("huawei")
        list.add("qq")
        list.add("xiaomi")
        list.add("wandoujia")
        list.add("baidu")
        list.add("360")
        list.add("oppo")
        list.add("samsung")
        list.add("meizu")
        return list
    }
}
