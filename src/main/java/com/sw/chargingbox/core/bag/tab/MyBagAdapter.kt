/*
 * Builds the three pages of a ViewPager2 from MyBagFragment.start(0..2) once, when the adapter is
 * constructed, and returns the prebuilt instance for each position.
 */
package com.sw.chargingbox.core.bag.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sw.chargingbox.base.BaseFragment
import com.sw.chargingbox.core.bag.fragment.MyBagFragment

class MyBagAdapter  (activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val tabFragmentsCreators: ArrayList<BaseFragment> = ArrayList()

    init {
        for (i in 0..2) {
            tabFragmentsCreators.add(MyBagFragment.start(i))
        }
    }
    /**
     * Positions outside 0..2 throw because the list holds exactly three fragments.
     */
    override fun createFragment(position: Int): BaseFragment {
        return tabFragmentsCreators[position]
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }
}
