/*
 * Declares Retrofit endpoints for the puzzle screen. Each suspending call POSTs a map body built
 * by the caller, sends the user token in a "token" header, and returns the reply wrapped in
 * Result1, so callers must run it from a coroutine.
 */
package com.sw.chargingbox.core.puzzle

import com.lanrotro.http.Result1
import com.sw.chargingbox.core.piece.bean.QueueInfoBean
import com.sw.chargingbox.core.puzzle.bean.FragmentCountBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Both fragment endpoints reply with FragmentCountBean, so a caller can handle both results with
 * the same type.
 */
interface PuzzleService {

    /**
     * 获取最后的排队信息
     */
    @POST("user_exchange/getLastQueueInfo")
    suspend fun getLastQueueInfo(@Header("token")token: String, @Body map: HashMap<String, Any>): Result1<QueueInfoBean>

    /**
     * 获取可兑换碎片
     */
    @POST("user_exchange/getExchangeFragment")
    suspend fun getPiece(@Header("token")token: String, @Body map: HashMap<String, Any>): Result1<FragmentCountBean>

    /**
     * 获取超时碎片记录
     */
    @POST("user_exchange/getOutTimeFragmentRecordByBatchId")
    suspend fun getOutTimePiece(@Header("token")token: String, @Body map: HashMap<String, Any>): Result1<FragmentCountBean>
}
