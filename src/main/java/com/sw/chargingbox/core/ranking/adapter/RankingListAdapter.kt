/*
 * Binds each RankingBean.Item to one item_ranking row through data binding: product image,
 * position, a name and a tier count such as "20层".
 */
package com.sw.chargingbox.core.ranking.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chargingbox.R
import com.sw.chargingbox.core.ranking.bean.RankingBean
import com.sw.chargingbox.databinding.ItemRankingBinding
import com.sw.chargingbox.util.ImageUtils

/**
 * 升层排行榜排行列表适配器
 */
class RankingListAdapter : BaseQuickAdapter<RankingBean.Item, BaseDataBindingHolder<ItemRankingBinding>>(R.layout.item_ranking) {
    /**
     * A null dataBinding skips the whole bind, so that row keeps whatever a recycled holder last
     * showed.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemRankingBinding>, item: RankingBean.Item) {
        holder.dataBinding?.let {
            ImageUtils.loadRound(it.ivProduct, item.img)
            it.tvRank.text = item.position.toString()
            it.tvName.text = item.name
            it.tvCount.text = "${item.count}层"
            // Both branches set visibility because holders are recycled; without the GONE branch
            // an offline row could show an animation left over from an online row.
            if (item.isOnline) {
                it.svgaRanking.setVisibility(View.VISIBLE)
                // Restarted on every bind of an online row, including rebinds of a row that is
                // already visible.
                it.svgaRanking.startAnimation()
            } else {
                it.svgaRanking.setVisibility(View.GONE)
            }

            // The row whose name is exactly "我" gets the blue rounded background and white text,
            // and every other row is reset to white and black. Both branches must set every
            // property, or recycled rows would keep the highlight.
            if (item.name == "我") {
                it.clMain.setBackgroundResource(R.drawable.shape_blue_4fb7fc_radius_12dp)
                it.tvRank.setTextColor(context.resources.getColor(R.color.white))
                it.tvCount.setTextColor(context.resources.getColor(R.color.white))
                it.tvName.setTextColor(context.resources.getColor(R.color.white))
            } else {
                it.clMain.setBackgroundResource(R.color.white)
                it.tvRank.setTextColor(context.resources.getColor(R.color.black))
                it.tvCount.setTextColor(context.resources.getColor(R.color.black))
                it.tvName.setTextColor(context.resources.getColor(R.color.black_222222))
            }
        }
    }
}
