/*
 * Holds one Retrofit instance, built when this object is first used; getService creates API
 * implementations from it.
 */
package com.sw.chargingbox.http

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtils {


    /**
     * baseUrl is read only once, here, so changing the system property later has no effect on this
     * instance.
     */
    private var retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(HttpConstant.baseUrl)
        .client(HttpConfig().getOkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @JvmStatic
    fun <T> getService(service: Class<T>): T = retrofit.create(service)

}
