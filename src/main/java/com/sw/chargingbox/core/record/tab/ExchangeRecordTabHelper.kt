/*
 * Wires the exchange record tab strip to its view pager. Pages come from
 * ExchangeRecordPageAdapter, and each tab gets an inflated custom view labelled for its position.
 * A selection listener recolours the label and tip of whichever tab gains or loses selection. The
 * tab labels here must stay in step with the adapter's two pages.
 */
package com.sw.chargingbox.core.record.tab

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanrotro.advertisement.config.AdConfig
import com.sw.chargingbox.R
import com.sw.chargingbox.core.record.ExchangeRecordActivity

class ExchangeRecordTabHelper(private val activity: ExchangeRecordActivity) {

    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        // With swiping disabled, pages change only through tab taps.
        view_pager.isUserInputEnabled = false

        if (AdConfig.OPEN_AD) {
            // With ads on, the pager keeps up to two pages on either side alive, so with two pages
            // neither is recreated when switching.
            view_pager.offscreenPageLimit = 2
        }
        view_pager.adapter = ExchangeRecordPageAdapter(activity)

        // The two false flags turn off auto refresh and smooth scrolling between pages.
        TabLayoutMediator(tab_layout, view_pager, false, false) { tab, position ->
            tab.customView = getTabItemLayout(position)
        }.attach()

        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    updateTabTextView(this, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.run {
                    updateTabTextView(this, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        tab_layout.selectTab(tab_layout.getTabAt(0))
        // Attaching the mediator already selected tab 0 before the listener existed, so selectTab
        // only reports a reselect, which does nothing. This call applies the selected style
        // directly.
        updateTabTextView(tab_layout.getTabAt(0)!!, true)
    }

    private fun getTabItemLayout(position: Int): View {
        val layout = LayoutInflater.from(activity).inflate(R.layout.tab_layout_exchange_record, null)
        val tabText = layout.findViewById<TextView>(R.id.tv_tab)!!
        if (!TextUtils.isEmpty(getTabText(position))) {
            tabText.text = getTabText(position)
        }
        return layout
    }

    private fun getTabText(position: Int): String {
        return when (position) {
            0 -> "商城兑换"
            1 -> "奖品兑换"
            else -> throw IndexOutOfBoundsException()
        }
    }

    /**
     * Both lookups are null-safe, so a tab without a custom view, or a layout lacking tv_text_tip,
     * is skipped quietly.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        val tvTab = tab.customView?.findViewById<TextView>(R.id.tv_tab)
        val tvTip = tab.customView?.findViewById<TextView>(R.id.tv_text_tip)

        if (isSelect) {
            tvTab?.setTextColor(ContextCompat.getColor(activity, R.color.blue_1E80F1))
            tvTip?.setBackgroundResource(R.drawable.shape_blue_1e80f1_radius_4dp)
        } else {
            tvTab?.setTextColor(ContextCompat.getColor(activity, R.color.gray_999999))
            tvTip?.setBackgroundResource(R.color.transparent)
        }
    }
}
