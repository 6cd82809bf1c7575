/*
 * Opens the order screen for a tapped row of an exchange order list, passing that row's id and
 * pid.
 */
package com.sw.chargingbox.core.record.listener

import android.content.Context
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sw.chargingbox.core.order.OrderActivity
import com.sw.chargingbox.core.record.bean.ExchangeOrderListBean
import com.sw.chargingbox.util.FastClickUtil

class ExchangeBiddingItemClickListener(val mContext: Context) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (FastClickUtil.isFastClick(view.id)) return

        // The cast assumes every row of the adapter is an ExchangeOrderListBean.Item, and position
        // indexes adapter.data directly.
        val bean = adapter.data[position] as ExchangeOrderListBean.Item
        OrderActivity.start(mContext, bean.id, bean.pid)
    }
}
