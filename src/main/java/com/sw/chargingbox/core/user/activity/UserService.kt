/*
 * Declares the Retrofit endpoints for account recovery, lookup and migration. Each is a suspend
 * function that sends the session token in a token header; the POST calls take a string-keyed map
 * as the request body, and every call returns a Result1 wrapper.
 */
package com.sw.chargingbox.core.user.activity

import com.lanrotro.http.Result1
import com.pritania.core.user.entity.FindBackAccountBean
import com.sw.chargingbox.core.user.entity.AccountBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface UserService {

    @POST("app/getLostInfo")
    suspend fun getLostInfo(@Header("token") token: String, @Body map: HashMap<String, Any?>): Result1<FindBackAccountBean>

    @GET("app/getAccountInfo")
    suspend fun getAccountInfo(@Header("token") token: String): Result1<AccountBean>

    @POST("app/getThirdAccountInfo")
    suspend fun getThirdAccountInfo(@Header("token") token:String,@Body map: HashMap<String, Any?>):Result1<AccountBean>

    @POST("app/migrateAccount")
    suspend fun migrateAccount(@Header("token") token:String,@Body map: HashMap<String, Any?>):Result1<Boolean>
}
