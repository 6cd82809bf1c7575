/*
 * Binds one message of a ticket conversation as a chat bubble. Type 1 shows the service-side
 * layout with a bundled head image. Type 2 shows the user-side layout with the avatar URL taken
 * from the cached user info in SpUser. A timestamp row appears only when the item has a creation
 * time.
 */
package com.sw.chargingbox.core.service.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chargingbox.R
import com.sw.chargingbox.core.address.bean.ServiceReplyBean
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.databinding.ItemServiceReplyBinding
import com.sw.chargingbox.util.ImageUtils

class ServiceReplyAdapter : BaseQuickAdapter<ServiceReplyBean.Item, BaseDataBindingHolder<ItemServiceReplyBinding>>(R.layout.item_service_reply), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemServiceReplyBinding>, item: ServiceReplyBean.Item) {
        val binding = holder.dataBinding
        binding?.apply {
            // Both branches set visibility, so a recycled holder never keeps a timestamp row from
            // an earlier item.
            if (!TextUtils.isEmpty(item.createDate)) {
                binding.tvServiceReplyTime.text = item.createDate
                    .replace("T", "  ")
                binding.tvServiceReplyTime.visibility = View.VISIBLE
            } else {
                binding.tvServiceReplyTime.visibility = View.GONE
            }
            // Each branch hides the opposite bubble, so a recycled holder never shows both; a type
            // other than 1 or 2 leaves both layouts as they were.
            when (item.type) {
                1 -> {
                    binding.rlServiceReplyUser.visibility = View.GONE
                    binding.rlServiceReplyNpc.visibility = View.VISIBLE
                    binding.tvReplyNpc.text = item.content
                    ImageUtils.loadRound(binding.ivReplyNpcPhoto, R.mipmap.ic_service_npc_head)
                }
                2 -> {

                    binding.rlServiceReplyNpc.visibility = View.GONE
                    binding.rlServiceReplyUser.visibility = View.VISIBLE
                    binding.tvReplyUser.text = item.content
                    // The avatar comes from the locally cached user profile, not from the reply
                    // item, so every user bubble shows the current user's image.
                    ImageUtils.loadRound(binding.ivReplyUserPhoto, SpUser.getUserInfo().imgUrl)
                }
            }
        }
    }
}
