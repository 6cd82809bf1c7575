/*
 * Stand-in for Umeng common's statistics (see com.umeng.commonsdk.UMConfigure): events are
 * written to the log, nothing is sent.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
        Log.d("MobclickAgent", eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> extra) {
        Log.d("MobclickAgent", eventId + " " + extra);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> extra) {
        Log.d("MobclickAgent", eventId + " " + extra);
    }
}
