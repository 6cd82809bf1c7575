package com.sw.chargingbox.core.record

import com.lanrotro.http.Result1
import com.sw.chargingbox.core.record.bean.ExchangeOrderListBean
import com.sw.chargingbox.core.record.bean.ExchangeRecordBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Both endpoints are POSTs that send the user token in the "token" header plus a body map.
 */
interface ExchangeRecordService {

    /**
     * 兑换列表
     */
    @POST("user_exchange/getNewExchangeAllList")
    suspend fun getExchangeList(
        @Header("token") token: String?,
        @Body map: HashMap<String, Any>?
    ): Result1<ExchangeRecordBean>

    /**
     * 竞拍列表
     */
    @POST("app/getNewExchangeOrderList")
    suspend fun getExchangeBiddingList(
        @Header("token") token: String?,
        @Body map: HashMap<String, Any>?
    ): Result1<ExchangeOrderListBean>

}
