/*
 * Lists the user's customer-service records page by page and opens a record's reply screen on tap.
 * initData requests page 1, pull-to-refresh resets to page 1, and the adapter's load-more callback
 * requests the next page with isLoadMore set. The getServiceListResult observer uses that flag to
 * append or replace. It also ends load more on a short page and stops the refresh spinner.
 */
package com.sw.chargingbox.core.service.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmActivity
import com.sw.chargingbox.core.service.adapter.ServiceListAdapter
import com.sw.chargingbox.databinding.ActivityServiceRecordListBinding
import com.sw.chargingbox.listener.OnFastClickListener

/**
 * 在线客服消息列表
 */
class ServiceRecordListActivity : BaseMvvmActivity<ActivityServiceRecordListBinding, CustomerServiceViewModel>() {
    private val serviceListAdapter: ServiceListAdapter by lazy { ServiceListAdapter() }
    //页数
    private var page = 1
    /**
     * Set only by load more and cleared once its page arrives, so the observer knows whether to
     * append or replace.
     */
    private var isLoadMore = false

    override fun getLayout(): Int {
        return R.layout.activity_service_record_list
    }

    override fun initIntentData() {

    }

    override fun initData() {
        viewModel.getServiceRecord(page)
    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "在线客服"
        binding.rvRecordList.adapter = serviceListAdapter
        binding.rvRecordList.layoutManager = GridLayoutManager(this, 1)
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_service_record, binding.rvRecordList, false)
        // The empty view's refresh button starts an automatic refresh, which runs the refresh
        // listener set in initListener and so reloads page 1.
        emptyView.findViewById<TextView>(R.id.tv_refresh)!!.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                binding.srlRecord.autoRefresh()
            }
        })
        serviceListAdapter.setEmptyView(emptyView)
    }

    override fun initListener() {
        serviceListAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            isLoadMore = true
            viewModel.getServiceRecord(page)
        }
        binding.srlRecord.setOnRefreshListener {
            // Refresh restarts at page 1 and clears isLoadMore, so the result replaces the list.
            page = 1
            isLoadMore = false
            viewModel.getServiceRecord(page)
        }
        // Opens the reply screen with the tapped record, taken from the adapter's current data at
        // that position.
        serviceListAdapter.setOnItemClickListener { adapter, view, position ->
            val data = serviceListAdapter.data[position]
            ServiceReplyActivity.start(this, data)
        }
    }

    override fun initResponseListener() {
        viewModel.getServiceListResult.observe(this) {
            it?.let { data ->
                if (isLoadMore) {
                    serviceListAdapter.addData(data.list!!)
                    isLoadMore = false
                } else {
                    serviceListAdapter.setNewInstance(data.list)
                }
                // A page of fewer than 20 items is taken as the last one: 15 items ends load more,
                // while exactly 20 allows another request.
                if (data.list!!.size < 20) {
                    serviceListAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    serviceListAdapter.loadMoreModule.loadMoreComplete()
                }
                if (binding.srlRecord.isRefreshing) {
                    binding.srlRecord.finishRefresh()
                }
            }
        }
    }
}
