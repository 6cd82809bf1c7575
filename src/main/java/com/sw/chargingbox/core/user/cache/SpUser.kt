/*
 * Stores the user profile as Gson JSON and the token as a plain string through SPUtils under two
 * separate keys, and reads both back with an empty-string default. Login state depends only on the
 * stored profile's wxId, so the token is independent: clearing one key leaves the other in place.
 */
package com.sw.chargingbox.core.user.cache

import android.text.TextUtils
import com.google.gson.Gson
import com.lanrotro.utils.SPUtils
import com.sw.chargingbox.core.user.bean.UserInfoEntity

object SpUser {


    private const val USER_INFO = "user_info"
    private const val TOKEN = "user_token"

    private val mGson = Gson()


    @JvmStatic
    fun checkLogin(): Boolean {
        return !TextUtils.isEmpty(getUserInfo().wxId)
    }


    @JvmStatic
    fun setUserInfo(userEntity: UserInfoEntity?) {
        val userInfoJson = mGson.toJson(userEntity)
        SPUtils.put(USER_INFO, userInfoJson)
    }

    @JvmStatic
    fun getUserInfo(): UserInfoEntity {
        val userInfoJson = SPUtils[USER_INFO, ""] as String
        // A missing or empty entry gives a fresh entity, whose empty wxId makes checkLogin return
        // false.
        return if (!TextUtils.isEmpty(userInfoJson)) {
            mGson.fromJson(userInfoJson, UserInfoEntity::class.java)
        } else {
            UserInfoEntity()
        }
    }

    @JvmStatic
    fun clearUserInfo() {
        SPUtils.remove(USER_INFO)
    }

    @JvmStatic
    fun setToken(token: String) {
        SPUtils.put(TOKEN, token)
    }

    @JvmStatic
    fun getToken(): String {
        return SPUtils[TOKEN, ""] as String
    }

    @JvmStatic
    fun clearToken() {
        SPUtils.remove(TOKEN)
    }

}
