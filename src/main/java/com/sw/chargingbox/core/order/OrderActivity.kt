/*
 * Order screen built on the shared MVVM base activity, bound to ActivityOrderBinding and
 * RankingViewModel and showing the activity_order layout. Other code opens it only through
 * start(), which puts the two ids into the Intent as extras under private keys.
 */
package com.sw.chargingbox.core.order

import android.content.Context
import android.content.Intent
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmActivity
import com.sw.chargingbox.core.ranking.activity.RankingViewModel
import com.sw.chargingbox.core.ranking.bean.RankingBean
import com.sw.chargingbox.databinding.ActivityOrderBinding

class OrderActivity : BaseMvvmActivity<ActivityOrderBinding, RankingViewModel>() {

    /**
     * The extra keys are private, so start() is the only way to supply them, and any reader must
     * use these constants.
     */
    companion object {
        private const val RANKING_KEY_ID = "RANKING_KEY_ID"
        private const val RANKING_KEY_PID = "RANKING_KEY_PID"

        /**
         * Both ids are put as Int extras, so a reader must use getIntExtra with the same keys.
         */
        @JvmStatic
        fun start(context: Context, id: Int, pid: Int) {
            context.startActivity(
                    Intent(context, OrderActivity::class.java)
                            .putExtra(RANKING_KEY_ID, id)
                            .putExtra(RANKING_KEY_PID, pid)
            )
        }

    }

    override fun initIntentData() {

    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun initResponseListener() {

    }

    override fun initData() {
    }

    /**
     * Provides the layout resource id that the base activity works from.
     */
    override fun getLayout(): Int {
        return R.layout.activity_order
    }

    private fun initTimerOnline(bean: RankingBean) {
    }

    private fun initTimerRanking(bean: RankingBean) {

    }

    private fun finishRanking() {

    }
}
