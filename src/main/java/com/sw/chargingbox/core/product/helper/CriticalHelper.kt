/*
 * Runs the reward-ad loops that grant coins or work toward products, keyed on a view count saved
 * by SpCritical. Each entry point gets the activity-scoped ScoreViewModel, attaches one observer
 * to scoreBeanResult and asks for a score. Every result saves the integral and opens a dialog
 * whose confirm button plays a rewarded video. A reward raises the count and requests another
 * score, which comes back through the same observer and opens the next dialog, so the loop runs
 * until the user cancels.
 */
package com.sw.chargingbox.core.product.helper

import androidx.lifecycle.ViewModelProvider
import com.lanrotro.advertisement.AdManage
import com.lanrotro.cache.score.SpScore
import com.sw.chargingbox.base.BaseActivity
import com.sw.chargingbox.core.main.ScoreViewModel
import com.sw.chargingbox.core.product.cache.SpCritical
import com.sw.chargingbox.core.product.dialog.CriticalCoinDialog
import com.sw.chargingbox.core.product.dialog.GetCriticalCoinDialog
import com.sw.chargingbox.interface_.RewardVideoAdCallBackExtend
import com.sw.chargingbox.util.DialogHelper

/**
 * 超暴击帮助类
 *
 */
class CriticalHelper(var activity: BaseActivity) {
    /**
     * 领取超暴击金币
     */
    fun initCriticalCoin() {
        // The ViewModel is scoped to the activity, so every CriticalHelper made for the same
        // activity shares this instance and its observer.
        val scoreViewModel = ViewModelProvider(activity)[ScoreViewModel::class.java]
        scoreViewModel.scoreBeanResult.apply {
            // Only the first call attaches an observer and later calls reuse it, so one result
            // never opens duplicate dialogs; the callbacks keep the activity captured at that
            // first call.
            if (!hasObservers()) {
                observe(activity) {
                    it?.run {
                        SpScore.saveScore(integral)
                        // times is the position in the current block of ten views: a stored count
                        // of 23 gives times 3, and the message asks for 10 - 3 = 7 more views.
                        val times = SpCritical.getCriticalTimes(activity) % 10
                        val content =
                            "再观看%d次将获得<font color=\"#1E80F1\">“超暴击”</font>金币".format(10 - times)
                        // A count inside a block (1 to 9) offers another ad, while a multiple of
                        // ten, zero included, shows CriticalCoinDialog with getIntegral and offers
                        // no further ad.
                        if (times in 1..9) {
                            DialogHelper.show(
                                activity, GetCriticalCoinDialog(
                                    content, getIntegral
                                ).setListener(object : GetCriticalCoinDialog.Listener {
                                    override fun onConfirm() {
                                        AdManage.getInstance()?.showRewardVideoAd(
                                            activity, object : RewardVideoAdCallBackExtend() {
                                                override fun onReward() {
                                                    // The count is raised before the test below, so the
                                                    // tenth reward (9 becoming 10) requests the critical
                                                    // score and the observer then sees times 0.
                                                    SpCritical.addCriticalTimes(activity)
                                                    if (SpCritical.getCriticalTimes(activity).toInt() % 10 != 0) {
                                                        scoreViewModel.addRandomScore(
                                                            scoreViewModel.ID_ADD_SCORE_4,
                                                            scoreViewModel.TYPE_SCORE_1, ""
                                                        )
                                                    } else {
                                                        scoreViewModel.addCriticalScore(
                                                            scoreViewModel.ID_ADD_SCORE_4,
                                                            scoreViewModel.TYPE_SCORE_1, ""
                                                        )
                                                    }
                                                }
                                            }
                                        )
                                    }

                                    // Cancelling leaves the count unchanged and ends the loop.
                                    override fun onCancel() {}
                                })
                            )
                        } else {
                            DialogHelper.show(
                                activity, CriticalCoinDialog(getIntegral)
                            )
                        }
                    } ?: run {
                        // A null result shows no dialog and calls reduceCriticalTimes on the stored
                        // count.
                        SpCritical.reduceCriticalTimes(activity)
                    }
                }
            }
        }
        // The first request is made after the observer is in place: a count of 17 requests a
        // random score, while 20 or 0 requests a critical one.
        if (SpCritical.getCriticalTimes(activity).toInt() % 10 != 0) {
            scoreViewModel.addRandomScore(
                scoreViewModel.ID_ADD_SCORE_4,
                scoreViewModel.TYPE_SCORE_1, ""
            )
        } else {
            scoreViewModel.addCriticalScore(
                scoreViewModel.ID_ADD_SCORE_4,
                scoreViewModel.TYPE_SCORE_1, ""
            )
        }
    }

    /**
     * 获取超暴击商品
     */
    fun initCriticalProduct(activity: BaseActivity) {
        // This shares the view model and the hasObservers guard with initCriticalCoin, so
        // whichever method attaches the observer first decides which dialogs later results open.
        val scoreViewModel = ViewModelProvider(activity)[ScoreViewModel::class.java]
        scoreViewModel.addRandomScore(
            scoreViewModel.ID_ADD_SCORE_4,
            scoreViewModel.TYPE_SCORE_1, ""
        )
        scoreViewModel.scoreBeanResult.apply {
            if (!hasObservers()) {
                observe(activity) {
                    it?.run {
                        SpScore.saveScore(integral)
                        val times = SpCritical.getCriticalTimes(activity) % 10
                        val content =
                            if (SpCritical.getHitRecordBean(activity) == null) {
                                // Without a hit record, the count modulo 30 picks the text: 4
                                // gives the first one with 10 - 4 = 6 views left, and 14 gives the
                                // second with 30 - 14 = 16 left; with a hit record the second text
                                // is always used.
                                if (SpCritical.getCriticalTimes(activity) % 30L in 0L..9L) {
                                    "再观看%d次将直接获得<font color=\"#FFEE00\">“热门商品”</font>".format(10 - times)
                                } else {
                                    "再观看%d次将直接获得<font color=\"#FFEE00\">“限量商品”</font>".format(30L - SpCritical.getCriticalTimes(activity) % 30L)
                                }
                            } else {
                                "再观看%d次将直接获得<font color=\"#FFEE00\">“限量商品”</font>".format(30L - SpCritical.getCriticalTimes(activity) % 30L)
                            }
                        // Every non-null result opens this dialog whatever the count, and a null
                        // result is ignored here.
                        DialogHelper.show(
                            activity, GetCriticalCoinDialog(
                                content, getIntegral
                            ).setListener(object : GetCriticalCoinDialog.Listener {
                                override fun onConfirm() {
                                    AdManage.getInstance()?.showRewardVideoAd(
                                        activity,
                                        object : RewardVideoAdCallBackExtend() {
                                            // In this flow a reward counts the view and requests a
                                            // random score.
                                            override fun onReward() {
                                                // Counting before the request means the dialog
                                                // opened by the resulting score already reflects
                                                // this view.
                                                SpCritical.addCriticalTimes(activity)
                                                scoreViewModel.addRandomScore(
                                                    scoreViewModel.ID_ADD_SCORE_4,
                                                    scoreViewModel.TYPE_SCORE_1, ""
                                                )
                                            }
                                        }
                                    )
                                }

                                // Cancel does nothing, so the loop stops.
                                override fun onCancel() {}
                            })
                        )
                    }
                }
            }
        }
    }
}
