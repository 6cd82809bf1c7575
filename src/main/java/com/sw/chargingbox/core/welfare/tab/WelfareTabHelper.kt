/*
 * Builds the welfare tabs. init gives ViewPager2 a WelfareAdapter and links it to the TabLayout
 * through TabLayoutMediator, with each tab getting a custom view titled from the type list.
 * Selection changes go through updateTabTextView: the selected tab gets larger, bold, blue text
 * over a highlight shape, and the others go back to smaller, plain, black text on a transparent
 * background. init needs the fragment attached, since it uses its context and activity.
 */
package com.sw.chargingbox.core.welfare.tab

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.chargingbox.R
import com.sw.chargingbox.core.welfare.WelfareFragment
import com.sw.chargingbox.core.welfare.bean.TypeBean
import com.sw.chargingbox.util.DpAndPx

class WelfareTabHelper constructor(
    private val fragment: WelfareFragment,
    private val welfareTypeList: ArrayList<TypeBean>
) {
    // 是否已切换过页面
    private var firstClick = false

    /**
     * The first tab is styled by hand at the end, because the selection listener is added after
     * the mediator has already selected it. An empty type list has no tab at 0 to style.
     */
    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        // The offscreen limit below is size minus one, held at 1 or more: five types give 4,
        // keeping every page alive, and zero or one type give 1, since ViewPager2 rejects 0. The
        // mediator is built with autoRefresh false, so later adapter changes do not rebuild the
        // tabs, and smoothScroll true, so tapping a tab animates the pager.
        view_pager.isUserInputEnabled = true
        // 预加载 Fragment 数量
        view_pager.offscreenPageLimit = (welfareTypeList.size - 1).coerceAtLeast(1)
        // View Adapter
        view_pager.adapter = WelfareAdapter(fragment, welfareTypeList)
        // 关联 TabLayout 与 ViewPager2
        val mediator = TabLayoutMediator(
            tab_layout, view_pager, false, true
        ) { tab, position -> tab.customView = getTabItemLayout(position) }
        // 连接
        mediator.attach()

        // Sets firstClick on the first page selection; it stays true after that.
        view_pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (!firstClick) {
                    firstClick = true
                }
            }
        })
        // 标签切换
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Styling happens here rather than in the mediator's tab callback, so the look follows
            // every selection change.
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            // Reselecting the current tab leaves its style as it is.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // 初始化默认选中
        tab_layout.getTabAt(0)?.let { updateTabTextView(it, true) }
    }

    /**
     * 单个标签 Layout 样式
     */
    private fun getTabItemLayout(i: Int): View {
        val layout =
            LayoutInflater.from(fragment.requireContext()).inflate(R.layout.tab_layout_welfare, null)
        // The !! throws if tab_layout_welfare has no tab_name TextView.
        val tabText = layout.findViewById<TextView>(R.id.tab_name)!!
        // title
        if (!TextUtils.isEmpty(getTabText(i))) {
            tabText.text = getTabText(i)
        }
        return layout
    }

    /**
     * 获取指定下标位置标签的名称
     */
    private fun getTabText(position: Int): String? {
        if (position < 0 || position > welfareTypeList.size) throw IndexOutOfBoundsException()
        // The title is returned as stored and may be null.
        return welfareTypeList[position].title
    }

    /**
     * @Title: 标签选中改变时
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        // Both branches look up tab_name and tab_view in the custom view; the safe calls turn a
        // tab without a custom view, or without either child, into a no-op.
        if (isSelect) {
            // 选中
            val tabSelect = tab.customView?.findViewById<TextView>(R.id.tab_name)
            val tabView = tab.customView?.findViewById<View>(R.id.tab_view)
            // textSize
            tabSelect?.setTextSize(
                DpAndPx.sp2pt(fragment.requireActivity(), 16F, 360F)
            )
            // 粗体Bold
            tabSelect?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            // The blue text and the select shape on tab_view together mark the current tab.
            tabSelect?.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.blue_1E80F1
                )
            )
            // 颜色背景
            tabView?.setBackgroundResource(R.drawable.shape_tab_welfare_select)
        } else {
            // 未选中
            val tabSelect = tab.customView?.findViewById<TextView>(R.id.tab_name)
            val tabView = tab.customView?.findViewById<View>(R.id.tab_view)
            // textSize
            tabSelect?.setTextSize(
                DpAndPx.sp2pt(fragment.requireActivity(), 14F, 360F)
            )
            // 粗体 去除
            tabSelect?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            // Black text and a transparent tab_view undo the selected look.
            tabSelect?.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.black
                )
            )
            // 透明
            tabView?.setBackgroundResource(R.color.transparent)
        }
    }
}
