/*
 * Decides what a tap to exchange a ProductBean does, based on the saved score and energy. With
 * both sufficient it opens EditExchangeInfoActivity; otherwise it shows a dialog that either
 * switches to earning energy or plays a rewarded video. A reward raises the SpCritical count and
 * hands over to CriticalHelper.initCriticalCoin, which requests a score and keeps offering further
 * ads through its own dialogs.
 */
package com.sw.chargingbox.core.product.helper

import com.lanrotro.advertisement.AdManage
import com.lanrotro.cache.active.SpActive
import com.lanrotro.cache.score.SpScore
import com.sw.chargingbox.base.BaseActivity
import com.sw.chargingbox.config.Config
import com.sw.chargingbox.core.info.activity.EditExchangeInfoActivity
import com.sw.chargingbox.core.product.bean.ProductBean
import com.sw.chargingbox.core.product.cache.SpCritical
import com.sw.chargingbox.core.product.dialog.GetActiveDialog
import com.sw.chargingbox.core.product.dialog.GetCoinDialog
import com.sw.chargingbox.event.EventBusHelper
import com.sw.chargingbox.event.SwitchActiveEvent
import com.sw.chargingbox.interface_.RewardVideoAdCallBackExtend
import com.sw.chargingbox.util.DialogHelper

/**
 * 兑换帮助类
 *
 */
object ExchangeHelper {
    /**
     * 兑换
     */
    @JvmStatic
    fun init(activity: BaseActivity, productBean: ProductBean) {
        // A score equal to the amount, and energy equal to the need, are enough for the exchange.
        if (SpScore.getScore() >= productBean.amount) {
            if (SpActive.getActive() >= Config.NEED_ACTIVE) {
                EditExchangeInfoActivity.start(
                    activity, productBean
                )
            } else {
                // times is the count within its block of ten; both texts the %30 test below can
                // pick are identical, so the line always reads 10 - times, e.g. 6 for a count of
                // 34.
                val times = SpCritical.getCriticalTimes(activity) % 10
                // The first text shows the energy shortfall, Config.NEED_ACTIVE minus the saved
                // energy.
                DialogHelper.show(
                    activity, GetActiveDialog(
                        "还差<font color=\"#1E80F1\">%d</font>电能免运费包邮到家".format(Config.NEED_ACTIVE - SpActive.getActive()),
                        if (SpCritical.getCriticalTimes(activity) % 30 in 0L..9L) {
                            "再观看%d次将获得<font color=\"#1E80F1\">“超暴击”</font>金币".format(10 - times)
                        } else {
                            "再观看%d次将获得<font color=\"#1E80F1\">“超暴击”</font>金币".format(10 - times)
                        },
                        ""
                    ).setListener(object : GetActiveDialog.Listener {
                        override fun onGetCoin() {
                            AdManage.getInstance()?.showRewardVideoAd(
                                activity, object : RewardVideoAdCallBackExtend() {
                                    override fun onReward() {
                                        // The count is raised before initCriticalCoin runs its
                                        // request, so a count of 9 becomes 10 and the critical
                                        // score is requested.
                                        SpCritical.addCriticalTimes(activity)
                                        CriticalHelper(activity).initCriticalCoin()
                                    }
                                })
                        }

                        override fun onGetActive() {
                            // Leaving this dialog for energy is signalled only through the event
                            // bus.
                            EventBusHelper.post(SwitchActiveEvent())
                        }
                    })
                )
            }
        } else {
            // Reached when the score is below the amount; the coin message is built exactly as in
            // the energy branch.
            val times = SpCritical.getCriticalTimes(activity) % 10
            DialogHelper.show(
                activity, GetCoinDialog(
                    if (SpCritical.getCriticalTimes(activity) % 30 in 0L..9L) {
                        "再观看%d次将获得<font color=\"#1E80F1\">“超暴击”</font>金币".format(10 - times)
                    } else {
                        "再观看%d次将获得<font color=\"#1E80F1\">“超暴击”</font>金币".format(10 - times)
                    },
                    ""
                ).setListener(object : GetCoinDialog.Listener {
                    override fun onConfirm() {
                        AdManage.getInstance()?.showRewardVideoAd(
                            activity, object : RewardVideoAdCallBackExtend() {
                                override fun onReward() {
                                    // Same hand-off as in the energy branch: the count is raised
                                    // first, then CriticalHelper makes the score request and opens
                                    // the next dialog.
                                    SpCritical.addCriticalTimes(activity)
                                    CriticalHelper(activity).initCriticalCoin()
                                }
                            })
                    }

                    override fun onCancel() {}
                })
            )
        }
    }
}
