/*
 * Wires MainActivity's TabLayout to a ViewPager2 backed by MainAdapter. It disables swiping and
 * uses TabLayoutMediator to give each tab a custom view inflated from tab_layout_main, with text
 * and icon looked up by position. Those lookups cover only positions 0 to 3, the same set as
 * MainAdapter, and any other position throws inside the mediator callback. firstClick turns true
 * on the first page selection and is never reset.
 */
package com.sw.chargingbox.core.main.tab

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanrotro.advertisement.config.AdConfig
import com.sw.chargingbox.R
import com.sw.chargingbox.core.main.MainActivity

class MainTabHelper(private val activity: MainActivity) {

    private var firstClick = false

    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        // With user swipes disabled, pages change through the tabs or through code, not by
        // dragging.
        view_pager.isUserInputEnabled = false
        if (AdConfig.OPEN_AD) {
            // A limit of 4 pages on each side keeps all four tab fragments alive once they are
            // created.
            view_pager.offscreenPageLimit = 4
        }
        view_pager.adapter = MainAdapter(activity)
        // The false arguments turn off auto-refresh on adapter changes and smooth scrolling, so a
        // tab tap jumps straight to its page.
        TabLayoutMediator(
            tab_layout, view_pager, false, false
        ) { tab, position ->
            tab.customView = getTabItemLayout(position)
        }.attach()
        view_pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (!firstClick) {
                    firstClick = true
                }
            }
        })
    }

    private fun getTabItemLayout(position: Int): View {
        val layout = LayoutInflater.from(activity).inflate(R.layout.tab_layout_main, null)
        val tabImage = layout.findViewById<ImageView>(R.id.tab_image)!!
        val tabText = layout.findViewById<TextView>(R.id.tab_text)!!
        if (getTabIcon(position) != 0) {
            tabImage.setImageResource(getTabIcon(position))
        }
        if (!TextUtils.isEmpty(getTabText(position))) {
            tabText.text = getTabText(position)
        }
        return layout
    }

    private fun getTabText(position: Int): String {
        return when (position) {
            0 -> "充电"
            1 -> "福利"
            2 -> "电能"
            3 -> "我的"
            else -> throw IndexOutOfBoundsException()
        }
    }

    @DrawableRes
    private fun getTabIcon(position: Int): Int {
        return when (position) {
            0 -> R.drawable.main_tab_charging
            1 -> R.drawable.main_tab_welfare
            2 -> R.drawable.main_tab_power
            3 -> R.drawable.main_tab_mine
            else -> throw IndexOutOfBoundsException()
        }
    }
}
