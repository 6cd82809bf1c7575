/*
 * Retrofit endpoint that sends the token header in a GET to hasTowerPop and returns a TowerPopBean
 * in Result1.
 */
package com.sw.chargingbox.core.bag

import com.lanrotro.http.Result1
import com.sw.chargingbox.core.main.bean.TowerPopBean

import retrofit2.http.GET
import retrofit2.http.Header

interface MyBagService {

    @GET("user_exchange/hasTowerPop")
    suspend fun hasTowerPop(@Header("token") token: String): Result1<TowerPopBean>
}
