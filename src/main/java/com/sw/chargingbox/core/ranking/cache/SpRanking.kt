/*
 * Stores tiered-ranking reward state in SharedPreferences through SPUtils, keyed per session by
 * appending sessionNum to fixed prefixes. It keeps two entries per session: the prize product as
 * Gson JSON, and a flag saying the tier-20 reward was claimed. For example, session "7" uses
 * "ranking_20_prize7". Different sessions therefore never overwrite each other.
 */
package com.sw.chargingbox.core.ranking.cache

import android.text.TextUtils
import com.google.gson.Gson
import com.lanrotro.utils.SPUtils
import com.sw.chargingbox.core.product.bean.ProductBean
import kotlin.jvm.JvmStatic

/**
 * 升层排行榜
 */
object SpRanking {
    /**
     * 20层奖励领取SP缓存
     * 同时作为是否领取了奖励的标识
     */
    private const val RANKING_20_PRIZE = "ranking_20_prize"

    /**
     * 20层奖励商品缓存
     */
    private const val RANKING_PRIZE_PRODUCT_INFO = "ranking_prize_product_info"

    private val mGson = Gson()

    /**
     * 保存奖励商品
     */
    @JvmStatic
    fun saveRankingPrizeProduct(sessionNum: String, product: ProductBean?) {
        // Gson writes a null product as the text "null", which getRankingPrizeProduct later reads
        // back as null.
        val s = mGson.toJson(product)
        SPUtils.put(RANKING_PRIZE_PRODUCT_INFO + sessionNum, s)
    }

    /**
     * 获取奖励商品
     */
    @JvmStatic
    fun getRankingPrizeProduct(sessionNum: String): ProductBean? {
        // A session with nothing saved yields the "" default, so the method returns null instead
        // of parsing.
        val s = SPUtils.get(RANKING_PRIZE_PRODUCT_INFO + sessionNum, "") as String
        return if (!TextUtils.isEmpty(s)) {
            mGson.fromJson(
                s,
                ProductBean::class.java
            )
        } else null
    }


    /**
     * 保存是否领取20层奖励
     */
    @JvmStatic
    fun setPrize(sessionNum: String) {
        // A failure to store is only printed, so getPrize can go on returning false for this
        // session.
        try {
            SPUtils.put(RANKING_20_PRIZE + sessionNum, true)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 是否领取20层奖励
     */
    @JvmStatic
    fun getPrize(sessionNum: String): Boolean {
        // Returns false until setPrize has run for this session.
        return SPUtils.get(RANKING_20_PRIZE + sessionNum, false) as Boolean
    }


}
