/*
 * Retrofit declarations for the tiered ranking feature's HTTP calls: loading the ranking, joining
 * and speeding up the queue, claiming rewards, rush cards, picking prize products and a pop-up
 * check. Every method is a suspending POST that takes the caller's token as the "token" header and
 * sends a HashMap as the JSON-converted request body. Callers build that map and pass the token on
 * each call, because the interface keeps no state. Being suspend functions, they must be called
 * from a coroutine, and Retrofit raises an exception there when the request fails.
 */
package com.sw.chargingbox.core.ranking.activity

import com.lanrotro.http.Result
import com.lanrotro.http.Result1
import com.sw.chargingbox.core.ranking.bean.HighPriceBean
import com.sw.chargingbox.core.ranking.bean.RankingBean
import com.sw.chargingbox.core.ranking.bean.RankingResultBean
import com.sw.chargingbox.core.ranking.bean.RushCardBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface RankingService {

    /**
     * 获取升层排行榜
     */
    @POST("user_exchange/getNewExchangeById")
    suspend fun getRankingList(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result1<RankingBean>

    /**
     * 升层排行榜排队
     */
    @POST("user_exchange/newJumpRanking")
    suspend fun addRanking(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result1<RankingBean>

    /**
     * 升层排行榜排队加速
     */
    @POST("user_exchange/newAddJump")
    suspend fun addRankingTime(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result1<RankingBean>

    /**
     * 领取奖励
     */
    @POST("user_exchange/receiveNew")
    suspend fun receiveReward(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result1<RankingResultBean>

    /**
     * Fetches the rush card record for the ranking, with query fields taken from the caller's map.
     */
    @POST("user_exchange/getSprintCardRecord")
    suspend fun getRushCard(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result1<RushCardBean>

    /**
     * Spends a rush card and returns the updated ranking in the same RankingBean shape as the
     * queue calls above.
     */
    @POST("user_exchange/newUseSprintCard")
    suspend fun useRushCard(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result1<RankingBean>

    /**
     * Asks the server for a random product, returned as a HighPriceBean; Ranking20Dialog uses this
     * for pid 1 or pid 50000 and above.
     */
    @POST("app/getRandomTowerProduct")
    suspend fun getRandomClockInProduct(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result1<HighPriceBean>

    /**
     * Requests a high-price product for the pid the caller puts in the map; Ranking20Dialog uses
     * this for every other pid.
     */
    @POST("app/getHighPriceProduct")
    suspend fun getHighPriceProduct(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result1<HighPriceBean>

    /**
     * Returns the untyped Result rather than Result1, so callers read only its status fields.
     */
    @POST("app/canPopTower")
    suspend fun canPopTower(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): Result

}
