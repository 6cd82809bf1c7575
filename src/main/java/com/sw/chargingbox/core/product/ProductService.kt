package com.sw.chargingbox.core.product

import com.lanrotro.http.Result1
import com.sw.chargingbox.core.product.bean.ProductListBean
import com.sw.chargingbox.core.product.bean.ProductSizeListBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 产品相关接口
 */
interface ProductService {

    /**
     * 新商品列表（缓存）
     */
    @Headers("Cache-Control: public, max-age=432000")
    @GET("app/getNewIntegralActivities")
    suspend fun queryCacheEntityProductList(
        @Header("token") token: String,
        @QueryMap params: HashMap<String, Any>
    ): Result1<ProductListBean>

    /**
     * 新商品列表（无缓存）
     */
    @Headers("Cache-Control: public, max-age=0")
    @GET("app/getNewIntegralActivities")
    suspend fun queryEntityProductList(
        @Header("token") token: String,
        @QueryMap params: HashMap<String, Any>
    ): Result1<ProductListBean>

    /**
     * 获取商品尺寸信息
     */
    @POST("app/getProductSize")
    suspend fun getProductSize(
        @Header("token") token: String,
        @Body params: HashMap<String, Any>
    ): Result1<ProductSizeListBean>

    /**
     * 随机获取20款产品
     */
    @GET("lucky/getRandom20Prodcut")
    suspend fun getRandom20ProductList(
        @Header("token") token: String,
        @QueryMap params: HashMap<String, Any>
    ): Result1<ProductListBean>
}
