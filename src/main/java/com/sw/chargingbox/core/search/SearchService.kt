/*
 * Declares the Retrofit search endpoints: hot words by GET with a token header, and keyword search
 * by POST with its parameters sent in the query string.
 */
package com.sw.chargingbox.core.search

import com.lanrotro.http.Result1
import com.lanrotro.http.Result2
import com.sw.chargingbox.core.product.bean.ProductBean
import com.sw.chargingbox.core.search.bean.HotWordsBean

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface SearchService {

    @GET("app/getHotWords")
    suspend fun getHotWords(@Header("token") token: String?, @QueryMap params: HashMap<String, Any>): Result1<HotWordsBean>

    @POST("app/getActivityById")
    suspend fun search(@QueryMap params: HashMap<String, Any>): Result2<List<ProductBean>>
}
