/*
 * Static helpers over SPUtils preferences. One keeps a long counter under "critical_time" with
 * read, increment and decrement. The other stores a single GetHitBean record as Gson JSON.
 */
package com.sw.chargingbox.core.product.cache;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanrotro.utils.SPUtils;
import com.sw.chargingbox.core.product.bean.GetHitBean;

public class SpCritical {

    private static Gson mGson = new Gson();

    // 获取打死权限
    public static long getCriticalTimes(Activity activity) {
        String timesKey = "critical_time";
        return (long) SPUtils.get(activity, timesKey, 0L);
    }

    // 增加一次获取打死权限
    public static void addCriticalTimes(Activity activity) {
        String timesKey = "critical_time";
        Long times = (long) SPUtils.get(activity, timesKey, 0L);
        times = times + 1;
        SPUtils.put(activity, timesKey, times);
    }

    // 削减一次获取打死权限
    public static void reduceCriticalTimes(Activity activity) {
        String timesKey = "critical_time";
        // The decrement has no lower bound: from 0 it stores -1.
        Long times = (long) SPUtils.get(activity, timesKey, 0L);
        times = times - 1;
        SPUtils.put(activity, timesKey, times);
    }

    // 保存打死的奖品记录
    public static void saveHitRecordBean(Activity activity, GetHitBean bean ) {
        String recordKey = "get_hit_record_bean";
        // Each save replaces the previous record under the same key.
        String json = mGson.toJson(bean);
        SPUtils.put(activity, recordKey, json);
    }

    // 获取打死的奖品记录
    public static GetHitBean getHitRecordBean(Activity activity) {
        String recordKey = "get_hit_record_bean";
        // A missing or empty value gives a fresh GetHitBean instead of null.
        String string = (String) SPUtils.get(activity, recordKey, "");
        if (!TextUtils.isEmpty(string)) {
            return mGson.fromJson(string, GetHitBean.class);
        } else {
            return new GetHitBean();
        }
    }



}
