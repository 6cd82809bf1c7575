/*
 * Shows the welfare screen: a marquee, the current score read from SpScore, a search entry and
 * tabs built from type data. initData asks the view model for the types. When typeResult emits, a
 * WelfareTabHelper wires the TabLayout to the ViewPager2. Each ScoreEvent refreshes the score
 * text.
 */
package com.sw.chargingbox.core.welfare

import android.view.View

import com.lanrotro.cache.score.SpScore
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmFragment
import com.sw.chargingbox.core.search.activity.SearchActivity
import com.sw.chargingbox.core.welfare.tab.WelfareTabHelper
import com.sw.chargingbox.databinding.FragmentWelfareBinding
import com.sw.chargingbox.event.ScoreEvent
import com.sw.chargingbox.listener.OnFastClickListener
import com.sw.chargingbox.util.MarqueeHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WelfareFragment : BaseMvvmFragment<FragmentWelfareBinding, WelfareViewModel>(){

    override fun getLayout(): Int {
        return R.layout.fragment_welfare
    }

    override fun initIntentData() {

    }

    /**
     * Opts this fragment in to event bus handling, which onScoreEvent below relies on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initData() {
        // Only starts the request; the tabs appear later, once typeResult is set and the observer
        // in initResponseListener runs.
        viewModel.getWelfareType()
    }

    override fun initView() {
        MarqueeHelper.cashMarqueeData(requireContext(), binding.mvWelfareMarqueeView)
        // 积分
        binding.tvWelfareCoin.text = SpScore.getScore().toString()
    }

    override fun initListener() {
        binding.clWelfareSearch.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(SearchActivity::class.java)
            }

        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Tied to viewLifecycleOwner so the observer stops with the view; each emitted list builds
        // a fresh helper, adapter and mediator on the same widgets.
        viewModel.typeResult.observe(viewLifecycleOwner) { typeList ->
            // TabLayout
            val helper = WelfareTabHelper(this, typeList)
            helper.init(binding.tabLayout, binding.viewPagerWelfare)
        }
    }

    /**
     * Runs on the main thread because it writes to a view; the score is re-read from SpScore, and
     * nothing in the event itself is used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScoreEvent(event: ScoreEvent){
        binding.tvWelfareCoin.text = SpScore.getScore().toString()
    }
}
