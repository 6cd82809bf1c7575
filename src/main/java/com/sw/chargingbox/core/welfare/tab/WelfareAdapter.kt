/*
 * Feeds ViewPager2 one ProductFragment per type. The fragments are built up front in list order,
 * each with its type id and position, and the same instances are handed back by position.
 */
package com.sw.chargingbox.core.welfare.tab

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sw.chargingbox.base.BaseFragment
import com.sw.chargingbox.core.product.ProductFragment
import com.sw.chargingbox.core.welfare.bean.TypeBean

/**
 * @Title: Welfare Tab Adapter ViewPager2
 */

class WelfareAdapter(fragment: Fragment, welfareTypeList: ArrayList<TypeBean>) :
    FragmentStateAdapter(fragment) {
    private val tabFragmentsCreators = ArrayList<BaseFragment>()

    init {
        var index = 0
        // index starts at 0 and rises once per type, so with three types the pages get 0, 1 and 2,
        // matching their positions; an empty list gives zero pages.
        for (typeBean in welfareTypeList) {
            tabFragmentsCreators.add(ProductFragment.start(typeBean.id,index++))
        }
    }

    override fun createFragment(position: Int): BaseFragment {
        return tabFragmentsCreators[position]
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }
}
