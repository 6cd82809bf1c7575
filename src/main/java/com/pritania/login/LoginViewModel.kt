/*
 * Sends a third-party platform profile to the login endpoint. When the call succeeds, it stores
 * the returned user info, token, score and activity values in local caches and then sets isLogin
 * to true. When the call fails, it shows a toast and sets isLogin to false. Observers of isLogin
 * therefore see the result only after the caches are written.
 */
package com.pritania.login

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.lanrotro.advertisement.utils.ChannelHelper
import com.lanrotro.cache.active.SpActive
import com.lanrotro.cache.score.SpScore
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.chargingbox.base.mvvm.BaseViewModel
import com.sw.chargingbox.config.ConfigManager
import com.sw.chargingbox.core.login.LoginService
import com.sw.chargingbox.core.user.bean.UserInfoEntity
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.http.RetrofitUtils

class LoginViewModel : BaseViewModel() {

    /**
     * Stays unset until a login call finishes; after that it holds true or false for the last
     * attempt.
     */
    var isLogin = MutableLiveData<Boolean>()

    fun login(context: Context, entity: ThreePlatformUserInfoEntity) {
        launchOnlyResultBody({
            val params = HashMap<String, Any>().apply {
                set("appId", ConfigManager.getInstance().APP_ID)
                set("wxId", entity.id)
                set("name", entity.name)
                set("imgUrl", entity.iconUrl)
                // Only platforms 1 and 3 add a type; any other value sends the request without the
                // type key.
                when (entity.loginPlatform) {
                    1 -> set("type", "1")
                    3 -> set("type", "3")
                }
                set("channel", ChannelHelper.getChannel(context))
                // The child channel is added only when it is non-empty, so an empty sub-channel
                // sends no childChannel key.
                if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
                    set("childChannel", ChannelHelper.getSubChannel(context))
                }
            }
            RetrofitUtils.getService(LoginService::class.java).login(params)
        }, {
            // success
            SpUser.setUserInfo(
                UserInfoEntity(
                    it.wxId!!,
                    it.name!!,
                    it.imgUrl,
                    it.appId,
                    it.type
                )
            )
            // wxId, name and token are asserted non-null, so a response missing any of them throws
            // before isLogin is set.
            SpUser.setToken(it.token!!)
            SpScore.saveScore(it.integral)
            SpActive.saveActive(it.activity)

            isLogin.value = true
        }, {
            // error
            ToastUtil.show("登录失败，请稍后重试")
            isLogin.value = false
        }, {
            // complete
        }, false)
    }
}
