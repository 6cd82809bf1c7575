/*
 * Runs the account requests behind the user screens: fetching the current account, looking up and
 * merging a third-party account, listing recoverable accounts, and third-party login. Each outcome
 * is published through its own LiveData. Every public method builds its request inside
 * launchOnlyResultBody, passing a request lambda, a lambda that handles the response body, a
 * lambda that publishes a failure value, an empty lambda and false. All requests except login send
 * the token stored in SpUser. Login instead stores the returned token, user info, score and
 * activity locally, so later calls here use that new token.
 */
package com.sw.chargingbox.core.user.activity

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.lanrotro.advertisement.utils.ChannelHelper
import com.lanrotro.advertisement.utils.MD5
import com.lanrotro.advertisement.utils.UuidHelper
import com.lanrotro.cache.active.SpActive
import com.lanrotro.cache.score.SpScore
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.OaidHelper
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.pritania.core.user.entity.FindBackAccountBean
import com.sw.chargingbox.base.mvvm.BaseViewModel
import com.sw.chargingbox.config.ConfigManager
import com.sw.chargingbox.core.login.LoginService
import com.sw.chargingbox.core.user.bean.UserInfoEntity
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.core.user.entity.AccountBean
import com.sw.chargingbox.http.RetrofitUtils
import java.util.HashMap

class UserViewModel : BaseViewModel() {
    /**
     * Each result holder receives the response on success and null on failure, except
     * migrateAccountResult and isLogin, which get true or false, so observers must treat null as
     * failure.
     */
    val accountInfoResult = MutableLiveData<AccountBean>()
    val thirdAccountResult = MutableLiveData<AccountBean>()
    val migrateAccountResult = MutableLiveData<Boolean>()
    val getLostInfoResult = MutableLiveData<List<FindBackAccountBean.Item>>()
    /**
     * isLogin becomes true only after login data has been stored, and false after the failure
     * toast.
     */
    var isLogin = MutableLiveData<Boolean>()


    //获取账号
    fun getAccountInfo() {
        launchOnlyResultBody({
            RetrofitUtils.getService(UserService::class.java)
                .getAccountInfo(SpUser.getToken())
        }, {
            // The whole AccountBean is published as is, and a failure publishes null.
            accountInfoResult.value = it
        }, {
            accountInfoResult.value = null
        }, {

        }, false)
    }

    //获取第三方账号信息
    fun getThirdAccountInfo(entity: ThreePlatformUserInfoEntity) {
        launchOnlyResultBody({
            val map = HashMap<String, Any?>()
            // The third-party account id goes under the key wxId for every platform, and type is
            // added only for loginPlatform 1 or 3. For example, platform 2 sends only wxId and
            // appId.
            map["wxId"] = entity.id
            map["appId"] = ConfigManager.getInstance().APP_ID
            when (entity.loginPlatform) {
                1 -> {
                    map["type"] = "1"
                }
                3 -> {
                    map["type"] = "3"
                }
                else -> {
                }
            }
            RetrofitUtils.getService(UserService::class.java)
                .getThirdAccountInfo(SpUser.getToken(), map)
        }, {
            thirdAccountResult.value = it
        }, {
            thirdAccountResult.value = null
        }, {

        }, false)
    }

    //合并账号
    fun migrateAccount(entity: ThreePlatformUserInfoEntity) {
        launchOnlyResultBody({
            val map = HashMap<String, Any?>()
            // Unlike getThirdAccountInfo, this request sends no appId, and the response body is
            // ignored so only success or failure reaches migrateAccountResult.
            map["wxId"] = entity.id
            when (entity.loginPlatform) {
                1 -> {
                    map["type"] = "1"
                }
                3 -> {
                    map["type"] = "3"
                }
                else -> {
                }
            }
            RetrofitUtils.getService(UserService::class.java)
                .migrateAccount(SpUser.getToken(), map)
        }, {
            migrateAccountResult.value = true
        }, {
            migrateAccountResult.value = false
        }, {

        }, false)
    }


    //获取可找回的账号
    fun getLostInfo(context: Context) {
        launchOnlyResultBody({
            val map: HashMap<String, Any?> = HashMap()
            // Each device identifier is read in its own try block, so an exception while reading
            // one still lets the remaining identifiers and appId be sent.
            try {
                val imei = UuidHelper.getImei(context)
                // Empty or null identifiers are left out of the map rather than sent as blank
                // values.
                if (!TextUtils.isEmpty(imei)) {
                    // The IMEI is sent only as its MD5 hash, while the OAID and Android ID below
                    // are sent unhashed.
                    val imeiMD5 = MD5.getMd5(imei)
                    map["imei"] = imeiMD5
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            try {
                val oaid = OaidHelper.getOaid(context)
                if (!TextUtils.isEmpty(oaid)) {
                    map["oaid"] = oaid
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            try {
                val androidId = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                if (!TextUtils.isEmpty(androidId)) {
                    map["androidId"] = androidId
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            map["appId"] = ConfigManager.getInstance().APP_ID
            RetrofitUtils.getService(UserService::class.java)
                .getLostInfo(SpUser.getToken(), map)
        }, {
            // Only the list inside the response is published, and a failure publishes null rather
            // than an empty list.
            getLostInfoResult.value = it.list
        }, {
            getLostInfoResult.value = null
        }, {

        }, false)
    }

    fun login(context: Context, entity: ThreePlatformUserInfoEntity) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            map["appId"] = ConfigManager.getInstance().APP_ID
            map["wxId"] = entity.id
            map["name"] = entity.name
            map["imgUrl"] = entity.iconUrl
            when (entity.loginPlatform) {
                1 -> {
                    map["type"] = "1"
                }
                3 -> {
                    map["type"] = "3"
                }
                else -> {
                }
            }
            // The channel is always sent, but childChannel is added only when the sub-channel is
            // non-empty, and getSubChannel is called twice to check and then read it.
            map["channel"] = ChannelHelper.getChannel(context)
            if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
                map["childChannel"] = ChannelHelper.getSubChannel(context)
            }
            // Login goes through LoginService and, unlike the other requests, sends no token.
            RetrofitUtils.getService(LoginService::class.java)
                .login(map)
        }, {
            // User info and token are saved before isLogin becomes true, so observers reacting to
            // true can read them from SpUser. wxId, name and token are asserted non-null, so a
            // null one throws here before anything is saved.
            SpUser.setUserInfo(
                UserInfoEntity(
                    it.wxId!!,
                    it.name!!,
                    it.imgUrl,
                    it.appId,
                    it.type
                )
            )
            SpUser.setToken(it.token!!)
            SpScore.saveScore(it.integral)
            SpActive.saveActive(it.activity)
            isLogin.value = true
        }, {
            // On failure a toast asking to retry later is shown and isLogin is set false, and
            // nothing already stored is cleared.
            ToastUtil.show("登录失败，请稍后重试")
            isLogin.value = false
        }, {

        }, false)
    }


}
