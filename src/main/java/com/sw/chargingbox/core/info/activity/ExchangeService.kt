/*
 * Retrofit API that posts a welfare exchange request to user_exchange/toNewQueueWelfareExchange,
 * with the token in a header, and wraps the ExchangeBean reply in Result1.
 */
package com.sw.chargingbox.core.info.activity

import com.lanrotro.http.Result1
import com.sw.chargingbox.core.info.bean.ExchangeBean

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ExchangeService {
    @POST("user_exchange/toNewQueueWelfareExchange")
    suspend fun exchangeEntity(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result1<ExchangeBean>
}
