/*
 * Retrofit interface for the customer service endpoints. Each method is a suspend POST that takes
 * a token header and a map used as the request body. Calls that only report success return Result,
 * and calls that return data wrap it in Result1.
 */
package com.sw.chargingbox.core.service.activity

import com.lanrotro.http.Result
import com.lanrotro.http.Result1
import com.sw.chargingbox.core.address.bean.ServiceReplyBean
import com.sw.chargingbox.core.service.bean.ServiceRecordListBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CustomerService {

    //历史消息
    @POST("customer/replyList")
    suspend fun getServiceReply(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result1<ServiceReplyBean>

    //发送消息
    @POST("customer/reply")
    suspend fun sendMsg(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result

    //服务记录
    @POST("customer/getCommitList")
    suspend fun getServiceRecord(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result1<ServiceRecordListBean>

    /**
     * Submits a service request. Like sendMsg, it returns Result, with no typed payload.
     */
    @POST("customer/commitInfo")
    suspend fun commitService(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result
}
