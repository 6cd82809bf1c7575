/*
 * Declares the Retrofit GET that asks whether a tower popup is due, sending the user's token as a
 * header.
 */
package com.sw.chargingbox.core.main

import com.lanrotro.http.Result1
import com.sw.chargingbox.core.main.bean.TowerPopBean
import retrofit2.http.GET
import retrofit2.http.Header

interface MainService {

    @GET("user_exchange/hasTowerPop")
    suspend fun hasTowerPop(@Header("token") token: String): Result1<TowerPopBean>

}
