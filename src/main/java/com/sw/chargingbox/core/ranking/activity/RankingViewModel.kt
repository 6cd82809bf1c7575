/*
 * Loads ranking, rush-card, draw-count, fragment and reward-product data from the server and
 * exposes each response through its own MutableLiveData for the screen to observe. Each public
 * method builds a HashMap of request parameters and calls a Retrofit service obtained from
 * RetrofitUtils, passing the token from SpUser. It hands that request to a BaseViewModel launch
 * helper together with a block that stores the result and a block that stores null (or false). The
 * methods need no call order and share no state, except that getRankingList and addRanking both
 * write rankingInfoResult.
 */
package com.sw.chargingbox.core.ranking.activity

import androidx.lifecycle.MutableLiveData
import com.sw.chargingbox.base.mvvm.BaseViewModel
import com.sw.chargingbox.config.ConfigManager
import com.sw.chargingbox.core.piece.activity.DrawPieceService
import com.sw.chargingbox.core.piece.bean.DrawCountBean
import com.sw.chargingbox.core.piece.bean.FragmentBean
import com.sw.chargingbox.core.ranking.bean.HighPriceBean
import com.sw.chargingbox.core.ranking.bean.RankingBean
import com.sw.chargingbox.core.ranking.bean.RankingResultBean
import com.sw.chargingbox.core.ranking.bean.RushCardBean
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.http.RetrofitUtils

/**
 * Results reach callers only through the LiveData fields below, never as return values; a null
 * value means the third block passed to the helper ran, so observers must null-check before
 * reading a bean.
 */
class RankingViewModel : BaseViewModel() {
    // 排行榜信息结果
    val rankingInfoResult = MutableLiveData<RankingBean>()

    //免费抽奖一次的操作
    val addRankingTimeResult = MutableLiveData<RankingBean>()

    //获取我的冲刺卡信息
    val getRushCardResult = MutableLiveData<RushCardBean>()

    //获取20戳结果
    val can20PrizeResult = MutableLiveData<Boolean>()

    //获取免费抽奖奖品
    val rankingResult = MutableLiveData<RankingResultBean>()

    //抽奖次数结果
    val drawCountResult = MutableLiveData<DrawCountBean>()

    //获取当前碎片结果
    val nowPieceResult = MutableLiveData<FragmentBean>()

    //使用冲刺卡结果
    val useRushCardResult = MutableLiveData<RankingBean>()

    //高价商品
    val highPriceProductResult = MutableLiveData<HighPriceBean>()

    //随便打卡奖励商品
    val randomClockInProductResult = MutableLiveData<HighPriceBean>()


    fun getRankingList(id: Int) {
        // The helper takes four blocks in order: the request, a block given the response body as
        // it, a block that clears the field, and an empty block. isShowDialog is false here, while
        // the reward and rush-card actions below pass true.
        launchOnlyResultBody(
            {
                val map = HashMap<String, Any>()
                    .apply {
                        // The ranking id is the only parameter; the token travels as a separate
                        // argument rather than inside the map.
                        put("id", id)
                    }
                RetrofitUtils.getService(RankingService::class.java).getRankingList(
                    SpUser.getToken(), map
                )
            },
            {
                // Assigning value goes through setValue, which LiveData allows only on the main
                // thread.
                rankingInfoResult.value = it
            },
            {
                rankingInfoResult.value = null
            }, {
            },
            isShowDialog = false
        )
    }

    fun addRanking(id: Int) {
        launchOnlyResultBody(
            {
                val map = HashMap<String, Any>()
                    .apply {
                        put("id", id)
                    }
                RetrofitUtils.getService(RankingService::class.java).addRanking(
                    SpUser.getToken(), map
                )
            },
            {
                // The response goes to rankingInfoResult, the same field getRankingList fills, so
                // one observer receives both the list load and the join result and cannot tell
                // them apart by field.
                rankingInfoResult.value = it
            },
            {
                rankingInfoResult.value = null
            }, {
            },
            isShowDialog = true
        )
    }

    /**
     * 增加排行榜免费次数
     */
    fun addRankingFreeTime(id: Int) {
        launchOnlyResultBody(
            {
                val map = HashMap<String, Any>()
                    .apply {
                        put("id", id)
                    }
                RetrofitUtils.getService(RankingService::class.java).addRankingTime(
                    SpUser.getToken(), map
                )
            }, {
                // This result has its own field, addRankingTimeResult, so a refresh of the ranking
                // list does not overwrite it.
                addRankingTimeResult.value = it
            }, {
                addRankingTimeResult.value = null
            }, {
            }, isShowDialog = true
        )
    }

    fun getRushCard(id: Int) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>().apply {
                put("id", id)
            }
            RetrofitUtils.getService(RankingService::class.java).getRushCard(
                SpUser.getToken(), map
            )
        }, {
            // An observer of getRushCardResult can pass a card id from this response into
            // useRushCard.
            getRushCardResult.value = it
        }, {
            getRushCardResult.value = null
        }, {

        }, isShowDialog = true)
    }

    fun canPopTower() {
        // launchNoResultBody is used because only success or failure matters here; no body is
        // stored, and the outcome becomes a Boolean.
        launchNoResultBody(
            {
                // The map stays empty, so the request carries only the token.
                val map = HashMap<String, Any>().apply {
                }
                RetrofitUtils.getService(RankingService::class.java).canPopTower(
                    SpUser.getToken(), map
                )
            }, {
                // true is posted after a successful call and false below otherwise, so
                // can20PrizeResult is never null from this method.
                can20PrizeResult.value = true
            },
            {
                can20PrizeResult.value = false
            }, {

            }, isShowDialog = false
        )
    }

    fun receiveReward(id: Int) {
        launchOnlyResultBody(
            {
                val map = HashMap<String, Any>().apply {
                    put("id", id)
                }
                RetrofitUtils.getService(RankingService::class.java).receiveReward(
                    SpUser.getToken(), map
                )
            }, {
                // The prize is stored in rankingResult, which no other method writes.
                rankingResult.value = it
            },
            {
                rankingResult.value = null
            }, {
            }, isShowDialog = true
        )
    }

    /**
     * 获取抽奖次数
     */
    fun getDrawCount(pid: Int) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>().apply {
                // The draw-count and fragment calls use DrawPieceService and key the value as pid,
                // not id.
                put("pid", pid)
            }
            RetrofitUtils.getService(DrawPieceService::class.java).getDrawCount(
                SpUser.getToken(), map
            )

        }, {
            drawCountResult.value = it
        }, {
            drawCountResult.value = null
        }, {
        }, false)
    }

    fun getExchangeFragment(pid: Int) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>().apply {
                put("pid", pid)
            }
            RetrofitUtils.getService(DrawPieceService::class.java).getExchangeFragment(
                SpUser.getToken(), map
            )
        }, {
            nowPieceResult.value = it
        }, {
            nowPieceResult.value = null
        }, {
        }, false)
    }

    fun useRushCard(id: Int, cardId: Int) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>().apply {
                put("id", id)
                // Both the ranking id and the chosen card id go in the same map, for example id 3
                // and cardId 12 give {id=3, cardId=12}.
                put("cardId", cardId)
            }
            RetrofitUtils.getService(RankingService::class.java).useRushCard(
                SpUser.getToken(), map
            )
        }, {
            useRushCardResult.value = it
        }, {
            useRushCardResult.value = null
        }, {
        }, false)
    }

    fun getHighPriceProduct(pid: Int) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>().apply {
                // The argument named pid is sent under the key typeId.
                put("typeId", pid)
            }
            RetrofitUtils.getService(RankingService::class.java).getHighPriceProduct(
                SpUser.getToken(), map
            )
        }, {
            highPriceProductResult.value = it
        }, {
            highPriceProductResult.value = null
        }, {

        }, false)
    }

    fun getRandomClockInProduct() {
        launchOnlyResultBody(
            {
                val map = HashMap<String, Any>().apply {
                    // The only parameter is the app id read from ConfigManager, so the method
                    // takes no arguments from the caller.
                    put("appId", ConfigManager.getInstance().getAPP_ID())
                }
                RetrofitUtils.getService(RankingService::class.java).getRandomClockInProduct(
                    SpUser.getToken(), map
                )
            }, {
                // The result goes to randomClockInProductResult, which shares the HighPriceBean
                // type with highPriceProductResult but not the field.
                randomClockInProductResult.value = it
            }, {
                randomClockInProductResult.value = null
            }, {

            }, false)
    }

}
