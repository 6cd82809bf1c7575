/*
 * Awards coins for an activity. The amount is computed from the locally cached score and posted
 * with the user token to the score service. On success it updates the cache, posts a ScoreEvent
 * and publishes the returned bean on scoreBeanResult. Both award methods share this flow and
 * differ only in that the critical one triples the amount; on a ResponseThrowable, observers
 * receive null instead of a bean.
 */
package com.sw.chargingbox.core.main

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.lanrotro.cache.score.SpScore
import com.sw.chargingbox.base.mvvm.BaseViewModel
import com.sw.chargingbox.core.main.bean.ScoreBean
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.event.EventBusHelper
import com.sw.chargingbox.event.ScoreEvent
import com.sw.chargingbox.http.ResponseThrowable
import com.sw.chargingbox.http.RetrofitUtils
import java.util.Random

class ScoreViewModel : BaseViewModel() {

    //签到活动id
    var TYPE_SCORE_1 = "1"
    //扫码充电活动id
    var TYPE_SCORE_2 = "2"
    //我的活动id
    var TYPE_SCORE_3 = "3"
    //智能补电活动id
    var TYPE_SCORE_4 = "4"
    //更换电池
    var TYPE_SCORE_5 = "5"
    //邀请、登录、分享、阅读
    var TYPE_SCORE_INHERIT = "6"
    //视频
    var TYPE_SCORE_7 = "7"
    //刮刮卡
    var TYPE_SCORE_8 = "8"
    //结义三人
    var TYPE_SCORE_9 = "9"
    //世界杯
    var TYPE_SCORE_10 = "10"
    //购买会员
    var TYPE_SCORE_11 = "11"
    //绑定手机号
    var TYPE_SCORE_BIND_PHONE = "12"
    //活跃度兑换
    var TYPE_SCORE_ACTIVE_EXCHANGE = "13"
    //新用户福利
    var TYPE_NEW_USER_WELFARE = "14"

    //看广告领取20金币
    var AD_CONTENT_20_COIN = "15"
    //每日一条广告，看完领取全部金币
    var AD_CONTENT_GET_ALL_COIN = "16"


    /**
     * These ids are mutable vars rather than constants, so any holder of the view model can
     * reassign them before a call.
     */
    var ID_ADD_SCORE_1 = "99996"
    var ID_ADD_SCORE_INHERIT = "99997" //登录、分享、阅读
    var ID_ADD_SCORE_3 = "99998" //结义三人奖励的积分随机产生

    var ID_ADD_SCORE_5 = "99991" //视频连看奖励的积分随机产生
    var ID_ADD_SCORE_4 = "99995" //辅助模式开启

    /**
     * 积分数据结果
     */
    val scoreBeanResult = MutableLiveData<ScoreBean>()

    /**
     * 随机奖励积分(金币)，参数是对应的活动id
     * 当前积分不超过1000时固定500，否则随机产生210~309
     * integralActivityId  整型  活动id
     * integral    整型  积分数量（减少就传负值）
     * type    用户描述操作
     * tip    为空则不上传
     */
    fun addRandomScore(integralActivityId: String, type: String, tip: String) {

        launchOnlyResultBody(
            {
                // The tier depends on the cached score, not a server value: a cached 800 gives
                // 500, while 1500 gives nextInt(100) in 0..99 plus 210, so 210 to 309.
                val nums: Int = if (SpScore.getScore() <= 1000) 500 else Random().nextInt(100) + 210
                val map = HashMap<String, Any>()
                map["integralActivityId"] = integralActivityId
                map["integral"] = nums
                map["type"] = type
                // A null or empty tip leaves the key out of the request body entirely.
                if (!TextUtils.isEmpty(tip)) {
                    map["tip"] = tip
                }
                RetrofitUtils.getService(ScoreService::class.java)
                    .addScore(SpUser.getToken(), map)
            },
            {

                // The cache is overwritten with the integral from the response bean, and the next
                // award reads this value for its threshold check.
                SpScore.saveScore(it.integral)
                //添加积分数据后，通知调整界面积分情况
                EventBusHelper.post(ScoreEvent())
                // LiveData.setValue must run on the main thread, so this success lambda is
                // expected to be invoked there.
                scoreBeanResult.value = it
            },
            { _: ResponseThrowable ->
                scoreBeanResult.value = null
            },
            {},
            false
        )
    }

    /**
     * 暴击随机奖励积分(金币)，参数是对应的活动id
     * 随机积分*3
     * integralActivityId  整型  活动id
     * integral    整型  积分数量（减少就传负值）
     * type    用户描述操作
     * tip    为空则不上传
     */
    fun addCriticalScore(integralActivityId: String, type: String, tip: String) {
        launchOnlyResultBody(
            {
                // Same tiers times three: a cached score of 800 gives 1500, and one above 1000
                // gives 630 to 927.
                val nums: Int = (if (SpScore.getScore() <= 1000) 500 else Random().nextInt(100) + 210) * 3
                val map = HashMap<String, Any>()
                map["integralActivityId"] = integralActivityId
                map["integral"] = nums
                map["type"] = type
                if (!TextUtils.isEmpty(tip)) {
                    map["tip"] = tip
                }
                RetrofitUtils.getService(ScoreService::class.java)
                    .addScore(SpUser.getToken(), map)
            },
            {

                // Caching, event posting and publishing mirror addRandomScore, so changes to one
                // flow likely belong in both.
                SpScore.saveScore(it.integral)
                //添加积分数据后，通知调整界面积分情况
                EventBusHelper.post(ScoreEvent())
                scoreBeanResult.value = it
            },
            { _: ResponseThrowable ->
                scoreBeanResult.value = null
            },
            {},
            false
        )
    }


}
