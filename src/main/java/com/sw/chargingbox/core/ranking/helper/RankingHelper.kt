/*
 * Fills the ranking screen from one loaded ranking list. The first three entries go into fixed
 * header views, the user's own entry goes into the "my rank" row, and entries four to ten go into
 * the list adapter. The list is taken as ordered by rank, with index 0 being first place.
 */
package com.sw.chargingbox.core.ranking.helper

import android.view.View
import com.sw.chargingbox.core.ranking.adapter.RankingListAdapter
import com.sw.chargingbox.core.ranking.bean.RankingBean
import com.sw.chargingbox.databinding.ActivityRankingBinding
import com.sw.chargingbox.util.ImageUtils

object RankingHelper {

    /**
     * 页面顶部的第一、第二、第三名
     */
    @JvmStatic
    fun initTop3View(binding: ActivityRankingBinding, list: ArrayList<RankingBean.Item>) {
        ImageUtils.loadRound(binding.ivFirstWhite, list[0].img)
        ImageUtils.loadRound(binding.ivSecondWhite, list[1].img)
        ImageUtils.loadRound(binding.ivThirdWhite, list[2].img)
        binding.tvFirstName.text = list[0].name
        binding.tvSecondName.text = list[1].name
        binding.tvThirdName.text = list[2].name
        binding.tvFirstCount.text = list[0].count.toString()
        binding.tvSecondCount.text = list[1].count.toString()
        binding.tvThirdCount.text = list[2].count.toString()
        // The online markers are nullable in the binding, so when one is absent the ?. call skips
        // it and the other fields are still filled.
        if (list[0].isOnline) {
            binding.svgaOnlineFirst?.visibility = View.VISIBLE
        } else {
            binding.svgaOnlineFirst?.visibility = View.GONE
        }
        if (list[1].isOnline) {
            binding.svgaOnlineSecond?.visibility = View.VISIBLE
        } else {
            binding.svgaOnlineSecond?.visibility = View.GONE
        }
        if (list[2].isOnline) {
            binding.svgaOnlineThird?.visibility = View.VISIBLE
        } else {
            binding.svgaOnlineThird?.visibility = View.GONE
        }
    }

    /**
     * 页面顶部的我的排名
     */
    fun initMyView(binding: ActivityRankingBinding, bean: RankingBean.JumpInfo) {
        ImageUtils.loadRound(binding.ivMyRankIcon, bean.img)
        binding.tvMyRankCount.text = bean.count.toString()
        binding.tvMyRankName.text = bean.name
    }

    /**
     * 排行榜的列表
     */
    fun initOtherList(adapter: RankingListAdapter, list: ArrayList<RankingBean.Item>) {
        // This copies at most the first ten entries and then drops the top three, which are
        // already shown in the header. For example, 12 items become indices 3 to 9, which is 7
        // rows, and exactly three items leave an empty list. Fewer than three makes removeAt
        // throw.
        val data = ArrayList<RankingBean.Item>()
        for (i in 0 until minOf(10, list.size)) data.add(list[i])
        data.removeAt(0)//1
        data.removeAt(0)//2
        data.removeAt(0)//3
        // Adapter row 0 now holds the fourth-ranked entry, which is why RankingSvgaHelper scrolls
        // to jumpInfo.position - 4.
        adapter.setNewInstance(data)
    }
}
