/*
 * Retrofit endpoint that posts the request map to config/show_ad and returns the ad config wrapped
 * in Result2.
 */
package com.sw.chargingbox.core.splash

import com.lanrotro.http.Result2
import com.sw.chargingbox.core.splash.bean.OpenAdBean
import retrofit2.http.Body
import retrofit2.http.POST

interface SplashService {
    /**
     * 开屏
     */
    @POST("config/show_ad")
    suspend fun showAd(@Body map: HashMap<String, Any>): Result2<OpenAdBean>
}
