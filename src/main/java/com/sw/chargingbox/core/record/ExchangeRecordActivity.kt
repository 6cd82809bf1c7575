/*
 * Loads the exchange list and the bidding list through the view model, and shows one page of a
 * two-page pager for each. Each observer records that its list has answered and whether the list
 * has items. Once both lists have answered, initFinalLayout decides the layout. If both lists have
 * items, the tab bar is shown and swiping is allowed. Otherwise the tab bar is hidden, swiping is
 * locked, and a single page is fixed.
 */
package com.sw.chargingbox.core.record

import android.view.View
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmActivity
import com.sw.chargingbox.core.record.tab.ExchangeRecordTabHelper
import com.sw.chargingbox.databinding.ActivityExchangeRecordBinding
import com.sw.chargingbox.listener.OnFastClickListener

/**
 * 兑换列表页面
 */
class ExchangeRecordActivity : BaseMvvmActivity<ActivityExchangeRecordBinding, ExchangeRecordViewModel>() {

    private var vpPosition = 0

    override fun getLayout(): Int {
        return R.layout.activity_exchange_record
    }

    override fun initIntentData() {
        vpPosition = intent.getIntExtra("NewExchangeActivity_vpPosition", 0)
    }

    override fun initData() {
        viewModel.getExchangeList()
        viewModel.getExchangeBiddingList()
    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "兑换列表"
        ExchangeRecordTabHelper(this).init(binding.tabLayout, binding.vpExchangeContent)
    }

    /**
     * 两个列表都请求完成后决定是否显示标签栏及默认页
     */
    private fun initFinalLayout() {
        // Nothing happens until both observers have fired, so whichever result arrives second
        // applies the layout. For example, if bidding answers first with items, the layout waits
        // for the exchange list.
        if (exchangeBiddingRequest && exchangeRecordRequest) {
            if (exchangeRecordHaveData && exchangeBiddingHaveData) {
                binding.tabLayout.visibility = View.VISIBLE
                binding.vpExchangeContent.isUserInputEnabled = true
            } else if (exchangeBiddingHaveData) {
                binding.tabLayout.visibility = View.GONE
                binding.vpExchangeContent.isUserInputEnabled = false
                binding.vpExchangeContent.currentItem = 1
            } else {
                binding.tabLayout.visibility = View.GONE
                binding.vpExchangeContent.isUserInputEnabled = false
                binding.vpExchangeContent.currentItem = 0
            }
        }
    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
    }

    /**
     * These flags are only ever set to true. A null result still marks its request as answered.
     */
    private var exchangeRecordRequest = false
    private var exchangeRecordHaveData = false
    private var exchangeBiddingRequest = false
    private var exchangeBiddingHaveData = false

    override fun initResponseListener() {
        viewModel.exchangeListResult.observe(this) {
            exchangeRecordRequest = true
            // A null result or an empty list leaves the HaveData flag false but still triggers the
            // layout check.
            if (it?.list != null && !it.list.isNullOrEmpty()) {
                exchangeRecordHaveData = true
                initFinalLayout()
            } else {
                initFinalLayout()
            }
        }
        viewModel.exchangeBiddingListResult.observe(this) {
            exchangeBiddingRequest = true
            if (it?.list != null && !it.list.isNullOrEmpty()) {
                exchangeBiddingHaveData = true
            }
            initFinalLayout()
        }
    }
}
