/*
 * Binds one row per exchange order: product image and name, a sprint-state icon with a red dot,
 * and a status label. The label's status can come from a value cached per order number in
 * SpZeroBiddingExchange rather than from the item. The first time an order number is seen, its
 * item status is cached and shown. After that the cached value is shown unless the item reports 6.
 */
package com.sw.chargingbox.core.record.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chargingbox.R
import com.sw.chargingbox.core.record.bean.ExchangeOrderListBean
import com.sw.chargingbox.core.record.cache.SpZeroBiddingExchange
import com.sw.chargingbox.databinding.ItemExchangeBiddingListBinding
import com.sw.chargingbox.util.ImageUtils

class ExchangeBiddingListAdapter :
    BaseQuickAdapter<ExchangeOrderListBean.Item, BaseDataBindingHolder<ItemExchangeBiddingListBinding>>
        (R.layout.item_exchange_bidding_list){

    override fun convert(
        holder: BaseDataBindingHolder<ItemExchangeBiddingListBinding>,
        item: ExchangeOrderListBean.Item
    ) {
        holder.dataBinding?.apply {
            ImageUtils.loadImg(this.ivProduct, item.img)
            this.tvName.text = item.name


            // canSprint only picks the icon image and the red dot; whether ivStates is visible at
            // all is decided afterwards by updateStatus.
            if (item.canSprint) {
                this.ivStates.setImageResource(R.mipmap.ic_can_cuidan)
                this.tvRedPoint.visibility = View.VISIBLE
            } else {
                this.ivStates.setImageResource(R.mipmap.ic_cuidan)
                this.tvRedPoint.visibility = View.GONE
            }
            // A cached value of -1 is treated as nothing stored yet for this order number.
            if (SpZeroBiddingExchange.getExchangeStatus(item.num) == -1) {
                SpZeroBiddingExchange.saveExchangeStatus(item.num, item.status)
                updateStatus(this.tvStatus, this.ivStates, item.status)
            } else {
                // The cache is not rewritten here, so a cached 2 with item status 5 still shows 2,
                // while item status 6 is shown directly.
                val status = if (item.status == 6) item.status else {
                    SpZeroBiddingExchange.getExchangeStatus(item.num)
                }
                updateStatus(this.tvStatus, this.ivStates, status)
            }
        }
    }

    /**
     * Maps a status to label text and icon visibility: 3 and 4 share one label, and 6 hides the
     * icon. Any other value changes neither view, so a recycled row keeps the previous row's
     * label.
     */
    private fun updateStatus(goodStateText: TextView, goodState: ImageView, status: Int) {
        when (status) {
            1 -> {
                goodStateText.text = "信息录入中"
                goodState.visibility = View.VISIBLE
            }
            2 -> {
                goodStateText.text = "信息核对中"
                goodState.visibility = View.VISIBLE
            }
            3, 4 -> {
                goodStateText.text = "备货中"
                goodState.visibility = View.VISIBLE
            }
            5 -> {
                goodStateText.text = "发货中"
                goodState.visibility = View.VISIBLE
            }
            6 -> {
                goodStateText.text = "已发货"
                goodState.visibility = View.GONE
            }
        }
    }
}
