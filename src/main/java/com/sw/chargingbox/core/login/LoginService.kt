package com.sw.chargingbox.core.login

import com.lanrotro.http.Result1
import com.sw.chargingbox.core.login.bean.LoginBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 登录接口
 */
interface LoginService {

    /**
     * 登录
     */
    @POST("charge/login")
    suspend fun login(@Body map: HashMap<String, Any>): Result1<LoginBean>

}
