/*
 * Retrofit endpoints for the sign-in flow. Each one POSTs a map body with a token header and
 * suspends until the Result1 wrapper arrives. Both sign calls return SignResultBean, while the
 * status query returns SignDataBean.
 */
package com.sw.chargingbox.core.mine.sign

import com.lanrotro.http.Result1
import com.sw.chargingbox.core.mine.bean.SignDataBean
import com.sw.chargingbox.core.mine.bean.SignResultBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MineService {

    @POST("app/newSign")
    suspend fun sign(@Header("token") token: String, @Body map: HashMap<String, Any>): Result1<SignResultBean>

    @POST("app/getNewSigns")
    suspend fun getSignData(@Header("token") token: String, @Body map: HashMap<String, Any>): Result1<SignDataBean>

    /**
     * Uses the same result type as sign, so callers can handle a normal and a make-up sign-in with
     * one code path.
     */
    @POST("app/supNewSign")
    suspend fun supSign(@Header("token") token: String, @Body map: HashMap<String, Any>): Result1<SignResultBean>


}
