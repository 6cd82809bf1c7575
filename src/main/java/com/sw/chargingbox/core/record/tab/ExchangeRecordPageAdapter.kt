/*
 * Supplies the two pages of the exchange record pager. Each time the pager asks for a page, it
 * builds a fresh fragment from that position's factory.
 */
package com.sw.chargingbox.core.record.tab

import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sw.chargingbox.base.BaseFragment
import com.sw.chargingbox.core.record.ExchangeRecordActivity
import com.sw.chargingbox.core.record.fragment.ExchangeBiddingFragment
import com.sw.chargingbox.core.record.fragment.ExchangeRecordFragment

class ExchangeRecordPageAdapter(fragmentActivity: ExchangeRecordActivity) : FragmentStateAdapter(fragmentActivity) {
    private val tabFragmentsCreators: Map<Int, () -> BaseFragment> = mapOf(
        0 to { ExchangeRecordFragment() },
        1 to { ExchangeBiddingFragment() },
    )

    override fun getItemCount() = tabFragmentsCreators.size

    override fun createFragment(position: Int): BaseFragment {
        // Positions other than 0 and 1 have no factory and raise IndexOutOfBoundsException.
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
