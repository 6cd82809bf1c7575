/*
 * Supplies the four main tabs to a ViewPager2 through a map from positions 0 to 3 to factory
 * lambdas. Each createFragment call builds a new fragment instance, and the item count equals the
 * map's size.
 */
package com.sw.chargingbox.core.main.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.chargingbox.base.BaseFragment
import com.sw.chargingbox.core.charging.ChargingFragment
import com.sw.chargingbox.core.mine.MineFragment
import com.sw.chargingbox.core.power.PowerFragment
import com.sw.chargingbox.core.welfare.WelfareFragment

class MainAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val tabFragmentsCreators: Map<Int, () -> BaseFragment> = mapOf(
        0 to { ChargingFragment() },
        1 to { WelfareFragment() },
        2 to { PowerFragment() },
        3 to { MineFragment() }
    )

    override fun createFragment(position: Int): BaseFragment {
        // A position with no map entry throws, so the keys must stay contiguous from 0 to match
        // the size reported by getItemCount.
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }
}
