/*
 * Builds a BODY-level HTTP logging interceptor whose logger also scans each logged line for an
 * expired-token marker, and then logs in again in the background. A logged-in user
 * re-authenticates with the stored profile. Anyone else logs in with the device id and a generated
 * name as platform type 3. A successful reply overwrites the stored user, token and score through
 * SpUser and SpScore. The request that failed is not retried here.
 */
package com.sw.chargingbox.http.interceptor

import android.text.TextUtils
import com.google.gson.Gson
import com.lanrotro.advertisement.utils.ChannelHelper
import com.lanrotro.cache.score.SpScore
import com.lanrotro.http.ClassCallBack
import com.lanrotro.http.Result1
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.chargingbox.base.BaseApplication
import com.sw.chargingbox.config.ConfigManager
import com.sw.chargingbox.core.login.bean.LoginBean
import com.sw.chargingbox.core.user.bean.UserInfoEntity
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.http.HttpConstant
import com.sw.chargingbox.util.DeviceUtils
import com.zhy.http.okhttp.OkHttpUtils
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.logging.HttpLoggingInterceptor

class TokenInterceptor {

    fun interceptor() = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
        try {
            // This is a plain substring test on every logged line, so any request or response line
            // containing the marker starts a login attempt.
            if (message.contains("token失效")) {
                if (SpUser.checkLogin()) {
                    //token过期，重新登录
                    val userInfo = SpUser.getUserInfo()
                    // The !! on imgUrl and loginType throws when either is null, and the catch
                    // below then swallows it, so no login is sent.
                    login(ThreePlatformUserInfoEntity(userInfo.wxId, userInfo.name, userInfo.imgUrl!!, userInfo.loginType!!))
                } else {
                    //用户没有登录，使用deviceId登录
                    val deviceId = DeviceUtils.getDeviceId(BaseApplication.getAppContext())
                    val randomStr = DeviceUtils.genUid()
                    // Type 3 marks a device-based login, with the random uid used as the display
                    // name.
                    login(ThreePlatformUserInfoEntity(deviceId, randomStr, "http://static.example/static/head/DarkGold.png", 3))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }).apply { level = HttpLoggingInterceptor.Level.BODY }


    /**
     * Posts the entity's fields plus app id and channel as a JSON body to charge/login, and stores
     * the result only when resultCode is 1 and a body is present.
     */
    private fun login(entity: ThreePlatformUserInfoEntity) {
        val map = HashMap<String, String>()
        map["appId"] = ConfigManager.getInstance().APP_ID
        map["wxId"] = entity.id
        map["name"] = entity.name
        map["imgUrl"] = entity.iconUrl
        // Only platforms 1, 2 and 3 set "type"; any other value leaves the key out of the request.
        when {
            entity.loginPlatform == 2 -> map["type"] = "2"
            entity.loginPlatform == 1 -> map["type"] = "1"
            entity.loginPlatform == 3 -> map["type"] = "3"
        }

        map["channel"] = ChannelHelper.getChannel(BaseApplication.getAppContext())
        // childChannel is sent only when ChannelHelper reports a non-empty sub-channel.
        if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(BaseApplication.getAppContext()))) {
            map["childChannel"] = ChannelHelper.getSubChannel(BaseApplication.getAppContext())
        }

        OkHttpUtils.postString().url(HttpConstant.baseUrl + "charge/login")
                .content(Gson().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(object : ClassCallBack<Result1<LoginBean>>() {
                    override fun onResponse(bean: Result1<LoginBean>?, id: Int) {
                        // Other result codes, a null body, or a network error (onError does
                        // nothing) leave the stored credentials as they were; the !! calls require
                        // every used body field to be non-null.
                        if (bean?.resultCode == 1) {
                            bean.resultBody?.let { body ->
                                SpUser.setUserInfo(UserInfoEntity(body.wxId!!, body.name!!, entity.iconUrl, body.appId!!, body.type!!))
                                SpUser.setToken(body.token!!)
                                SpScore.saveScore(body.integral)
                            }
                        }
                    }

                    override fun onError(call: Call, e: Exception, id: Int) {
                    }

                })
    }
}
