/*
 * Binds one row of the service ticket list. It hands the item to the data-binding layout, then
 * sets text by hand for the category and the status. Status codes 1 to 3 each set the status text,
 * its colour and a matching right-arrow icon together. The creation time is shown in the same
 * slash-and-spaces format used by the reply screen. LoadMoreModule adds the library's paging
 * support to the list.
 */
package com.sw.chargingbox.core.service.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chargingbox.R
import com.sw.chargingbox.core.service.bean.ServiceRecordListBean
import com.sw.chargingbox.databinding.ItemServiceRecordBinding

class ServiceListAdapter : BaseQuickAdapter<ServiceRecordListBean.ServiceItem, BaseDataBindingHolder<ItemServiceRecordBinding>>(R.layout.item_service_record), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemServiceRecordBinding>, item: ServiceRecordListBean.ServiceItem) {
        val binding = holder.dataBinding
        binding?.apply {
            // Exposes the item to the layout's binding expressions; the fields set below are then
            // set directly in code.
            bean = item
            when (item.type) {
                1 -> binding.tvType.text = "电能"
                2 -> binding.tvType.text = "金币"
                3 -> binding.tvType.text = "关于兑换"
                4 -> binding.tvType.text = "好友分享"
                5 -> binding.tvType.text = "关于订单"
                6 -> binding.tvType.text = "发货问题"
            }

            // A status outside 1 to 3 changes none of the three properties, so a recycled row
            // keeps the text, colour and icon from the item it showed before.
            when (item.status) {
                1 -> {
                    binding.tvState.text = "已提交"
                    binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.blue_1E80F1))
                    binding.tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, context.resources.getDrawable(R.mipmap.ic_right_arrow_blue), null)
                }
                2 -> {
                    binding.tvState.text = "待回复"
                    binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.orange_FF803E))
                    binding.tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, context.resources.getDrawable(R.mipmap.ic_right_arrow_orange), null)
                }
                3 -> {
                    binding.tvState.text = "已回复"
                    binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.green_07D11B))
                    binding.tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, context.resources.getDrawable(R.mipmap.ic_right_arrow_green), null)
                }
            }
            // For example, yyyy-MM-ddTHH:mm becomes yyyy/MM/dd  HH:mm.
            binding.tvTime.text = item.createDate.replace("T", "  ")
                .replace("-", "/")
        }
    }

}
