/*
 * Declares the Retrofit calls for the piece draw flow: four suspend POST endpoints. Each sends the
 * user's token as a header and a map as the request body, and each returns a Result1 wrapping the
 * matching bean.
 */
package com.sw.chargingbox.core.piece.activity

import com.lanrotro.http.Result1
import com.sw.chargingbox.core.piece.bean.DrawCountBean
import com.sw.chargingbox.core.piece.bean.DrawResultBean
import com.sw.chargingbox.core.piece.bean.FragmentBean
import com.sw.chargingbox.core.piece.bean.QueueInfoBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import java.util.HashMap

interface DrawPieceService {
    // ----------------------------碎片----------------------------------------------
    @POST("user_exchange/getUserDrawCount")
    suspend fun getDrawCount(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result1<DrawCountBean>

    @POST("user_exchange/getExchangeFragment")
    suspend fun getExchangeFragment(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result1<FragmentBean>

    /**
     * Performs the draw itself; the returned bean carries the fragments and the exchange, spring
     * card and timeout flags that the draw screen uses to pick its animation.
     */
    @POST("user_exchange/drawFragment")
    suspend fun drawPiece(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result1<DrawResultBean>

    @POST("user_exchange/getLastQueueInfo")
    suspend fun getLastQueueInfo(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result1<QueueInfoBean>
}
