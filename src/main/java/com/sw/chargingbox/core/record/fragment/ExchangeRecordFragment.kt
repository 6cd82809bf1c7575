/*
 * Shows the exchange record list in a RecyclerView and reloads it on each resume and on
 * pull-to-refresh. Rows with status WAIT_CONFIRM or CONFIRM are moved to the front before the list
 * reaches the adapter. The adapter runs timers, which are stopped for a single row when its view
 * is recycled and for all rows before the fragment's view is destroyed.
 */
package com.sw.chargingbox.core.record.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmFragment
import com.sw.chargingbox.core.record.ExchangeRecordViewModel
import com.sw.chargingbox.core.record.adapter.ExchangeRecordListAdapter
import com.sw.chargingbox.core.record.cache.RankingStatus
import com.sw.chargingbox.core.record.listener.ExchangeRecordItemClickListener
import com.sw.chargingbox.databinding.FragmentExchangeRecordBinding
import com.sw.chargingbox.listener.OnFastClickListener

class ExchangeRecordFragment :
    BaseMvvmFragment<FragmentExchangeRecordBinding, ExchangeRecordViewModel>() {
    private val mAdapter by lazy { ExchangeRecordListAdapter() }

    override fun getLayout(): Int {
        return R.layout.fragment_exchange_record
    }

    override fun initIntentData() {}
    override fun initData() {}

    override fun initView() {
        binding.rvRankingRecord.layoutManager = LinearLayoutManager(context)
        binding.rvRankingRecord.adapter = mAdapter
        // Stops the timer of a holder whose view is being recycled, so it does not keep running
        // for data that is no longer on screen.
        binding.rvRankingRecord.addRecyclerListener { mAdapter.stopTimer(it) }

        val emptyView =
            LayoutInflater.from(context).inflate(R.layout.empty_exchange_record, binding.rvRankingRecord, false)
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
        mAdapter.setOnItemClickListener(ExchangeRecordItemClickListener(requireContext()))
    }

    override fun initListener() {
        binding.refreshLayoutRecord.setOnRefreshListener { viewModel.getExchangeList() }
    }

    override fun initResponseListener() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.exchangeListResult.observe(viewLifecycleOwner) {
            finishRefresh()
            val dataList = it?.list
            // A null or empty list leaves the adapter's current data unchanged.
            dataList?.run {
                if (size > 0) {
                    // Move items with status 4 or 5 to the top of the list
                    for (i in indices) {
                        val item = this[i]
                        // The list size stays the same, so the indices remain valid. Each later
                        // match is inserted above the earlier ones. For example, [A(CONFIRM), B,
                        // C(WAIT_CONFIRM)] becomes [C, A, B].
                        if (item.status == RankingStatus.WAIT_CONFIRM || item.status == RankingStatus.CONFIRM) {
                            dataList.removeAt(i)
                            dataList.add(0, item)
                        }
                    }
                    mAdapter.setNewInstance(dataList)
                }

            }
        }
    }

    private fun finishRefresh() {
        // Loads started from onResume also reach the observer without an active pull, so the
        // refresh is finished only when one is running.
        if (binding.refreshLayoutRecord.isRefreshing) {
            binding.refreshLayoutRecord.finishRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so that status changes made elsewhere show up.
        viewModel.getExchangeList()

    }

    override fun onDestroyView() {
        // Timers are stopped before super tears down the view, so none keep running against the
        // destroyed view.
        mAdapter.stopTimers()
        super.onDestroyView()
    }

}
