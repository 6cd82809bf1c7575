/*
 * Declares two Retrofit POST calls. Each sends the token header and a caller-built map as the
 * request body. One returns a ScoreBean result and the other an ActiveBean result.
 */
package com.sw.chargingbox.core.main

import com.lanrotro.http.Result1
import com.sw.chargingbox.core.main.bean.ActiveBean
import com.sw.chargingbox.core.main.bean.ScoreBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ScoreService {

    @POST("app/takeIntegral")
    suspend fun addScore(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result1<ScoreBean>

    @POST("app/addActivity")
    suspend fun addActive(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result1<ActiveBean>

}
