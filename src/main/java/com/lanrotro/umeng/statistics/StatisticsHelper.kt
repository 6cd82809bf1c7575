/*
 * Wraps MobclickAgent event reporting; the static init stores a device id that onEventObject later
 * sends as user_id.
 */
package com.lanrotro.umeng.statistics

import android.content.Context
import com.umeng.analytics.MobclickAgent

object StatisticsHelper {
    var deviceId: String = ""

    @JvmStatic
    fun init(deviceId: String) {
        this.deviceId = deviceId;
    }

    /**
     * 上报一次广告曝光，附带用户标识
     */
    fun onEventObject(context: Context, eventId: String){
        // Each call counts one exposure; user_id stays empty until init has run.
        val map = HashMap<String, Any>()
        map["ad_show_times"] = 1
        map["user_id"] = deviceId;
        MobclickAgent.onEventObject(context, eventId, map)
    }

    fun onEvent(context: Context, eventId: String) {
        MobclickAgent.onEvent(context, eventId);
    }

    fun onEvent(context: Context, eventId: String, extra: Map<String, String>) {
        MobclickAgent.onEvent(context, eventId, extra);
    }
}
