/*
 * Shows the bidding exchange list in a RecyclerView fed by ExchangeRecordViewModel. Each onResume
 * and each pull-to-refresh asks the view model to load the list. The observer then ends any
 * running refresh and replaces the adapter's data. The empty view's button closes the host
 * activity.
 */
package com.sw.chargingbox.core.record.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmFragment
import com.sw.chargingbox.core.record.ExchangeRecordViewModel
import com.sw.chargingbox.core.record.adapter.ExchangeBiddingListAdapter
import com.sw.chargingbox.core.record.listener.ExchangeBiddingItemClickListener
import com.sw.chargingbox.databinding.FragmentExchangeBiddingBinding
import com.sw.chargingbox.listener.OnFastClickListener

class ExchangeBiddingFragment :
    BaseMvvmFragment<FragmentExchangeBiddingBinding, ExchangeRecordViewModel>() {
    private val mAdapter by lazy { ExchangeBiddingListAdapter() }

    override fun getLayout(): Int {
        return R.layout.fragment_exchange_bidding
    }

    override fun initIntentData() {}
    override fun initData() {}

    override fun initView() {
        binding.rvRankingBidding.layoutManager = LinearLayoutManager(context)
        binding.rvRankingBidding.adapter = mAdapter

        // Inflated against the RecyclerView so it gets layout params from it, but with
        // attachToRoot false because the adapter decides where to place it.
        val emptyView =
            LayoutInflater.from(context).inflate(R.layout.empty_exchange_record, binding.rvRankingBidding, false)
        emptyView?.run {
            findViewById<View>(R.id.tv_get_welfare)?.run {
                setOnClickListener(object : OnFastClickListener() {
                    override fun onViewClick(view: View) {
                        activity?.finish()
                    }
                })
            }
        }
        mAdapter.setEmptyView(emptyView)

    }

    override fun initListener() {
        mAdapter.setOnItemClickListener(ExchangeBiddingItemClickListener(requireContext()))

        binding.refreshLayoutBidding.setOnRefreshListener { viewModel.getExchangeBiddingList() }

    }

    override fun initResponseListener() {
        // The observer is bound to the activity's lifecycle rather than the fragment view's.
        viewModel.exchangeBiddingListResult.observe(requireActivity()) {
            // Loads started from onResume also reach this observer while no pull is active, so the
            // refresh is finished only when one is running.
            if (binding.refreshLayoutBidding.isRefreshing) {
                binding.refreshLayoutBidding.finishRefresh()
            }
            // A null result or an empty list both become an empty list, so the adapter shows the
            // empty view instead of stale rows.
            if (it == null || it.list.isEmpty()) {
                mAdapter.setNewInstance(ArrayList())
            } else {
                mAdapter.setNewInstance(it.list)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is refreshed after returning from another screen.
        viewModel.getExchangeBiddingList()
    }


}
