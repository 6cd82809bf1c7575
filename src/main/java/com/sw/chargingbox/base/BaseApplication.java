/*
 * Sets up process-wide services when the app process starts, and installs a default
 * pull-to-refresh header for every SmartRefreshLayout. onCreate first stores the instance in a
 * static field, then sets up preferences, toasts, logging, the ad app mapping and HTTP. It
 * pre-initializes sharing and finally calls initSDK. initSDK does all further setup (the X5 web
 * engine, sharing, Bugly, ads, crash handlers and statistics) only when SpFirst.getIsKnow()
 * returns true. Everything that reads the static instance depends on onCreate having assigned it
 * first.
 */
package com.sw.chargingbox.base;

import android.app.Application;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.lanrotro.advertisement.AdManage;
import com.lanrotro.advertisement.config.APP;
import com.lanrotro.advertisement.config.AdConfig;
import com.lanrotro.advertisement.config.AdConfigManager;
import com.lanrotro.advertisement.ks.KsAdPlug;
import com.lanrotro.advertisement.utils.buy_activate.RangersAppLogHelper;
import com.lanrotro.log.KLog;
import com.lanrotro.toast.ToastUtil;
import com.lanrotro.toast.style.BlackToastStyle;
import com.lanrotro.umeng.statistics.StatisticsHelper;
import com.lanrotro.utils.SPUtils;
import com.sw.chargingbox.BuildConfig;
import com.sw.chargingbox.R;
import com.sw.chargingbox.chache.SpFirst;
import com.sw.chargingbox.http.HttpConfig;
import com.sw.chargingbox.util.AppInfoUtils;
import com.sw.chargingbox.util.DeviceUtils;
import com.sw.chargingbox.util.NeverCrash;
import com.sw.chargingbox.util.ProcessUtil;
import com.sw.chargingbox.util.bugly.BuglyPlug;
import com.sw.chargingbox.util.share.UmSharePlug;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.umeng.umcrash.UMCrash;

import java.util.HashMap;

public class BaseApplication extends Application {

    /**
     * Stays null until onCreate runs, so getAppContext, initSDK and the header creator all rely on
     * onCreate having happened first.
     */
    private static BaseApplication instance;

    static {
        // The static block runs when the class loads. The creator itself runs later, each time a
        // refresh layout needs its default header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white, R.color.black);
                ClassicsHeader classicsHeader = new ClassicsHeader(context);
                classicsHeader.setEnableLastTime(false);
                try {
                    // Guarded because it reads the static instance, which is null if a header is
                    // built before onCreate. On failure the header keeps its default accent color.
                    classicsHeader.setAccentColor(ContextCompat.getColor(BaseApplication.instance, R.color.black));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return classicsHeader;//指定为经典Header
            }
        });
    }

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else because initApp, initSDK and getAppContext all read this
        // field.
        instance = this;
        SPUtils.initContext(this);
        ToastUtil.init(this);
        ToastUtil.setStyle(new BlackToastStyle());
        KLog.init(BuildConfig.DEBUG, "ChargingBox");
        initApp();
        //初始化网络请求框架
        new HttpConfig().initHttp();
        //预初始化SDK
        preInitSDK();
        // Runs after HTTP setup and share pre-init, so with the flag false only that earlier setup
        // has happened.
        initSDK();
    }

    public static void initSDK() {
        // When this returns false the whole method does nothing.
        if (SpFirst.getIsKnow()) {
            initTbs();

            //初始化友盟分享
            UmSharePlug.getInstance().init(instance);

            //初始化Bugly
            BuglyPlug.getInstance().init(instance);

            // Ads, AppLog and KS run only in the main process. Sharing, Bugly, crash handlers and
            // statistics run in every process that reaches this point.
            if(ProcessUtil.isMainProgress(instance)) {
                //初始化广告
                AdManage.getInstance().init(instance);
                RangersAppLogHelper.getInstance().init(instance);
                KsAdPlug.init(instance);
            }

            // Both the main-thread and background-thread handlers pass the throwable to the Umeng
            // custom log and to Bugly. Stack printing follows AdConfig.IS_DEBUG.
            NeverCrash.getInstance()
                    .setDebugMode(AdConfig.IS_DEBUG)//打印堆栈信息
                    .setMainCrashHandler((t, e) -> {
                        //要在主线程操作些什么请这里写
                        //直接使用 Handler 在主线程操作
                        UMCrash.generateCustomLog(e, "UmengException");
                        CrashReport.postCatchedException(e);
                    })//主线程设置
                    .setUncaughtCrashHandler((t, e) -> {
                        //这里写自有的崩溃上报
                        UMCrash.generateCustomLog(e, "UmengException");
                        CrashReport.postCatchedException(e);
                    })//子线程设置
                    .register(instance);
            //初始化统计sdk
            StatisticsHelper.init(DeviceUtils.getDeviceId(instance));
        }
    }

    /**
     * Called on every start, whatever the flag in initSDK returns.
     */
    private void preInitSDK() {
        //预初始化友盟分享
        UmSharePlug.getInstance().preInit(this);
    }

    private static void initTbs() {
        // Gives each process its own WebView data directory by using its process name as the
        // suffix, set before the X5 environment is initialized.
        WebView.setDataDirectorySuffix(QbSdk.getCurrentProcessName(getAppContext()));
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        // A null callback means no result of the X5 initialization is reported here.
        QbSdk.initX5Environment(getAppContext(), null);
    }

    private void initApp() {
        String packageName = AppInfoUtils.getPackageName(instance);
        // Only this package name is mapped. Any other name leaves AdConfigManager.app as it was.
        switch (packageName) {
            case "com.sw.chargingbox":
                AdConfigManager.app = APP.ChargingBox;
                break;
        }
    }
}
