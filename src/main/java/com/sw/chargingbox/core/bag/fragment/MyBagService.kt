/*
 * Retrofit endpoint that POSTs a parameter map to getKnapsackInfo with the token header and
 * returns BagItemBean in Result1.
 */
package com.sw.chargingbox.core.bag.fragment

import com.lanrotro.http.Result1
import com.sw.chargingbox.core.bag.bean.BagItemBean

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MyBagService {

    // 根据类型获取背包信息
    @POST("user_exchange/getKnapsackInfo")
    suspend fun getBagByType(
        @Header("token") token: String,
        @Body params: HashMap<String, Any>
    ): Result1<BagItemBean>
}
