/*
 * Wires a TabLayout to a ViewPager2 that shows three bag pages from MyBagAdapter. Each tab gets an
 * inflated custom view with a text label. A selection listener restyles that view: blue text and a
 * highlight shape when selected, grey text and a transparent background when not. init must run
 * after both views exist. It styles tab 0 by hand because the listener is added after the mediator
 * has already selected that tab.
 */
package com.sw.chargingbox.core.bag.tab

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.chargingbox.R
import com.sw.chargingbox.core.bag.MyBagActivity

class MyBagTabHelper constructor(private val activity: MyBagActivity) {
    /**
     * Becomes true on the first onPageSelected callback and never resets.
     */
    private var firstClick =false

    fun init(
        tab_layout: TabLayout,
        view_pager: ViewPager2) {

        view_pager.isUserInputEnabled=true
        // With three pages, a limit of 2 keeps every page alive whichever one is showing. For
        // example, from page 0 both page 1 and page 2 stay created.
        view_pager.offscreenPageLimit = 2
        view_pager.adapter = MyBagAdapter(activity)
        // The arguments turn off auto-refresh and turn on smooth scrolling. Each tab's view comes
        // from getTabItemLayout for its page position.
        TabLayoutMediator(tab_layout, view_pager, false,true) { tab, position ->
            tab.customView = getTabItemLayout(position)
        }.attach()

        view_pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (!firstClick) {
                    firstClick = true
                }
            }
        })

        tab_layout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: Tab) {
            }
        })
        // Throws if the layout has no tabs. Otherwise it gives the first tab its selected look,
        // which the listener never applied.
        updateTabTextView(tab_layout.getTabAt(0)!!, true)

    }

    private fun getTabItemLayout(position: Int): View {
        val view: View = LayoutInflater.from(activity).inflate(R.layout.tab_layout_my_bag,null)
        val tabName: TextView = view.findViewById(R.id.tab_name)!!
        // An empty label leaves the text the layout defines. A position above 2 throws inside
        // getTabText.
        if (!TextUtils.isEmpty(getTabText(position))) {
            tabName.text = getTabText(position)
        }
        return view
    }

    /**
     * Any position other than 0, 1 or 2 throws IndexOutOfBoundsException, so the labels stay tied
     * to the adapter's three pages.
     */
    private fun getTabText(pos: Int): String {
        return when (pos) {
            0 -> "全部"
            1 -> "碎片"
            2 -> "道具"
            else -> throw IndexOutOfBoundsException()
        }
    }

    private fun updateTabTextView(tab: Tab, isSelect: Boolean) {
        if (isSelect) {
            // The lookups use null-safe calls, so a tab without a custom view, or missing either
            // child, is left unchanged.
            val tabSelect: TextView? = tab.customView?.findViewById(R.id.tab_name)
            val tabView: View? = tab.customView?.findViewById(R.id.tab_view)
            tabSelect?.setTextColor(ContextCompat.getColor(activity, R.color.blue_1E80F1))
            tabView?.setBackgroundResource(R.drawable.shape_tab_welfare_select)
        } else {
            val tabSelect: TextView? = tab.customView?.findViewById(R.id.tab_name)
            val tabView: View? = tab.customView?.findViewById(R.id.tab_view)
            tabSelect?.setTextColor(ContextCompat.getColor(activity, R.color.black_666666))
            tabView?.setBackgroundResource(R.color.transparent)
        }
    }


}
