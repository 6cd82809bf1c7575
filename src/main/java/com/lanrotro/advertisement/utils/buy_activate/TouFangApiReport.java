/*
 * Sends ad-value attribution data for Kuaishou or ByteDance install channels to a matching report
 * endpoint, and records each accepted report. Call initParams first to set the app, device, user
 * and registration values; apiReport sends whatever those fields hold at that moment. apiReport
 * works out the channel type, collects the device identifiers that can be read, adds counters and
 * stored scores, encrypts the JSON, and posts it asynchronously. mAppChannel is overwritten on
 * every call, and the static AdConfig.KS_API_ACTIVE flag can be switched off along the way.
 */
package com.lanrotro.advertisement.utils.buy_activate;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanrotro.advertisement.base.AppChannel;
import com.lanrotro.advertisement.cache.SpAdReport;
import com.lanrotro.advertisement.cache.SpAdShowTimes;
import com.lanrotro.advertisement.config.AdConfig;
import com.lanrotro.advertisement.utils.ChannelHelper;
import com.lanrotro.advertisement.utils.MD5;
import com.lanrotro.advertisement.utils.UuidHelper;
import com.lanrotro.cache.active.SpActive;
import com.lanrotro.cache.score.SpScore;
import com.lanrotro.http.ClassCallBack;
import com.lanrotro.http.Result2;
import com.lanrotro.log.KLog;
import com.lanrotro.umeng.OaidHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class TouFangApiReport {
    private volatile static TouFangApiReport sInstance;
    private String URL_KS_API_REPORT = "https://www.report-host.example/behaviors/ks/behavior";
    private String URL_BYTEDANCE_API_REPORT = "https://www.report-host.example/behaviors/jl_v2/behavior";

    /**
     * These stay empty strings until initParams is called, and they are sent as they are.
     */
    private String mAppId = "";
    private String mDeviceId = "";
    private String mUid = "";
    private String mRegTime = "";
    private AppChannel mAppChannel = AppChannel.APP_STORE;

    public void initParams(String appId, String deviceId,String uid,String regTime) {
        this.mAppId = appId;
        this.mDeviceId = deviceId;
        this.mUid = uid;
        this.mRegTime = regTime;
    }

    @SuppressWarnings("unchecked,unused")
    public void apiReport(final Context context, float cpm) {
        String currentChannel = ChannelHelper.getChannel(context);
        if (TextUtils.isEmpty(currentChannel)) {
            return;
        }
        // "kuaishou" is checked first, so a channel containing both words is treated as KS. Any
        // channel containing neither word returns before a report is built.
        if (currentChannel.contains("kuaishou")) {
            mAppChannel = AppChannel.KS;
        } else if (currentChannel.contains("bytedance")) {
            mAppChannel = AppChannel.BYTEDANCE;
        } else {
            mAppChannel = AppChannel.APP_STORE;
        }
        //  应用商店 return
        if (mAppChannel == AppChannel.APP_STORE) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        String imei = "";
        // Each identifier is read in its own try block, so a failure reading one does not block
        // the others. The IMEI is MD5-hashed before it is added, and any identifier that cannot be
        // read is left out of the map.
        try {
            imei = UuidHelper.getImei(context);
            if (!TextUtils.isEmpty(imei)) {
                imei = MD5.getMd5(imei);
                map.put("imei", imei);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        String oaid = OaidHelper.getOaid(context);
        KLog.e("dev  oaid==" + oaid);
        if (!TextUtils.isEmpty(oaid)) {
            map.put("oaid", oaid);
        }

        String mac = "";
        try {
            mac = UuidHelper.getMacAddress(context);
            if (!TextUtils.isEmpty(mac)) {
                map.put("mac", mac);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        String android_id = "";
        try {
            android_id = UuidHelper.getAndroidId(context);
            if (!TextUtils.isEmpty(android_id)) {
                map.put("androidId", android_id);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        // A ByteDance sub-channel containing "key" turns the static flag off. Nothing here sets it
        // back to true, so it stays off for the rest of the process.
        if (mAppChannel == AppChannel.BYTEDANCE && !TextUtils.isEmpty(ChannelHelper.getSubChannel(context)) && ChannelHelper.getSubChannel(context).contains("key")) {
            AdConfig.KS_API_ACTIVE = false;
        }

        map.put("count", String.valueOf(SpAdShowTimes.getRewardVideoShowTime(context)));

        // The type code comes from the flag and the channel: active KS gives 2, active ByteDance
        // gives 0, inactive KS gives 1, and inactive ByteDance gives 25.
        if (AdConfig.KS_API_ACTIVE) {
            if (mAppChannel == AppChannel.KS) {
                map.put("type", "2");
            } else {
                map.put("type", "0");
            }
        } else {
            if (mAppChannel == AppChannel.KS) {
                map.put("type", "1");
            } else {
                map.put("type", "25");
            }
        }
        map.put("appId", mAppId);
        map.put("channel", ChannelHelper.getChannel(context));
        if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
            map.put("childChannel", ChannelHelper.getSubChannel(context));
        }

        // cpm and version are sent as JSON numbers, while the count, score and active values are
        // converted to strings first.
        map.put("cpm", cpm);
        map.put("score", String.valueOf(SpScore.getScore()));
        map.put("active", String.valueOf(SpActive.getActive()));
        map.put("deviceId", mDeviceId);

        map.put("ltv", SpAdShowTimes.getLtv(context));
        map.put("version", 2);
        map.put("uid", mUid);
        map.put("regTime", mRegTime);

        KLog.e("apiReport" + map);
        String url = URL_KS_API_REPORT;
        if (mAppChannel == AppChannel.BYTEDANCE) {
            url = URL_BYTEDANCE_API_REPORT;
        }

        try {
            // The JSON is encrypted before posting, and the result arrives in a callback. A report
            // is saved only when the response code is 0. The surrounding catch handles only
            // exceptions thrown while building or sending the request.
            OkHttpUtils.postString().url(url).content(CryptoOffsiteUtils.getInstance().encrypt(new Gson().toJson(map))).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new ClassCallBack<Result2>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    KLog.e("dev==apiReport==" + e.getMessage());
                }

                @Override
                public void onResponse(Result2 response, int id) {
                    if (response != null && response.getCode() == 0) {
                        SpAdReport.saveReport(context);
                    }
                    KLog.e("dev==apiReport==" + response);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e("dev==error==" + e.getMessage());
        }

    }


    private TouFangApiReport() {
    }

    /**
     * Uses the same double-checked locking as the other singletons, relying on the volatile
     * sInstance.
     */
    public static TouFangApiReport getInstance() {
        if (sInstance == null) {
            synchronized (TouFangApiReport.class) {
                if (sInstance == null) {
                    sInstance = new TouFangApiReport();
                }
            }
        }
        return sInstance;
    }

}
