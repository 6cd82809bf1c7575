/*
 * Handles WeChat sign-in through the Umeng share API. The static init sets the Umeng key and the
 * WeChat credentials. An instance bound to a Context then checks that WeChat is installed and
 * requests the WeChat user profile, and UmAuthListener hands the result to the caller's listener.
 * The host must forward onActivityResult and onSaveInstanceState and call release when it is done.
 * Both install checks and both logins cast the Context to Activity, so it must be one.
 */
package com.sw.chargingbox.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanrotro.toast.ToastUtil;
import com.lanrotro.umeng.login.ThreePlatformAuthListener;
import com.lanrotro.umeng.login.UmAuthListener;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class UmThreePlatformAuthManager {

    private Context mContext;

    public static void init(Context context, String umengAppKey, String wechatAppId, String wechatAppSecret) {
        // The channel is fixed to the literal "umeng" here.
        UMConfigure.init(context, umengAppKey, "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin(wechatAppId, wechatAppSecret);
    }

    private final UMShareAPI mUmShareAPI;

    public UmThreePlatformAuthManager(Context context) {
        mContext = context;
        mUmShareAPI = UMShareAPI.get(context);
    }

    public void login(ThreePlatformAuthListener threePlatformAuthListener) {
        // isInstall has already shown the not-installed toast, so login only returns.
        if (!isInstall()) {
            return;
        }
        try {
            // Exceptions, such as a failed cast to Activity, are printed and not rethrown.
            mUmShareAPI.getPlatformInfo((Activity) mContext, SHARE_MEDIA.WEIXIN, new UmAuthListener(threePlatformAuthListener, mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void wechatLogin(ThreePlatformAuthListener threePlatformAuthListener) {
        if (!isWechatInstall()) {
            // The toast says WeChat is not installed and asks the user to install it.
            ToastUtil.show("您没有安装微信，请先安装！");
            return;
        }

        try {
            mUmShareAPI.getPlatformInfo((Activity) mContext, SHARE_MEDIA.WEIXIN, new UmAuthListener(threePlatformAuthListener, mContext));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteWechatOauth(Activity activity) {
        mUmShareAPI.deleteOauth(activity, SHARE_MEDIA.WEIXIN, null);
    }

    public void deleteQQOauth(Activity activity) {
        mUmShareAPI.deleteOauth(activity, SHARE_MEDIA.QQ, null);
    }

    public boolean isWechatInstall() {
        // Unlike isInstall, this gives the answer without showing a toast.
        return  mUmShareAPI.isInstall((Activity) mContext, SHARE_MEDIA.WEIXIN);
    }


    public boolean isInstall(){
        boolean install = mUmShareAPI.isInstall((Activity) mContext, SHARE_MEDIA.WEIXIN);
        if (!install) ToastUtil.show("您没有安装微信，请先安装！");
        return install;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The SDK only gets the WeChat authorization result if the host Activity forwards it here.
        mUmShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    public void onSaveInstanceState(Bundle outState) {
        mUmShareAPI.onSaveInstanceState(outState);
    }

    public void release() {
        mUmShareAPI.release();
    }

}
