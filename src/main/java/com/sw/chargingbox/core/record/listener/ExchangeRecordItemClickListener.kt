/*
 * Handles taps on exchange record rows. It drops rapid repeat clicks on the same view id, reads
 * the tapped row's item from the adapter, and opens the ranking screen with that item's id and pid
 * only for three statuses.
 */
package com.sw.chargingbox.core.record.listener

import android.content.Context
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sw.chargingbox.core.ranking.activity.RankingActivity
import com.sw.chargingbox.core.record.bean.ExchangeRecordBean
import com.sw.chargingbox.core.record.cache.RankingStatus
import com.sw.chargingbox.util.FastClickUtil

class ExchangeRecordItemClickListener(val mContext: Context) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (FastClickUtil.isFastClick(view.id)) return

        val bean = adapter.data[position] as ExchangeRecordBean.Item
        // Rows in any other status ignore the tap.
        if (bean.status == RankingStatus.RANKING || bean.status == RankingStatus.WAITING_COMPENSATE || bean.status == RankingStatus.FINISH) {
            RankingActivity.start(mContext, bean.id, bean.pid)
        }
    }
}
