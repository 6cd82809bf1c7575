/*
 * Shows the user's saved addresses in a list and lets them pick one, edit one or add a new one.
 * AddressViewModel loads the list on every resume and on pull-to-refresh, and showAddressResult
 * feeds the adapter. Tapping an address posts a ChangeAddressEvent with that address and closes
 * the screen, so the choice reaches whichever screen subscribes to that event. Because loading
 * happens in onResume, changes made in the edit or add screens appear when the user returns.
 */
package com.sw.chargingbox.core.info.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager

import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmActivity
import com.sw.chargingbox.core.address.activity.AddAddressActivity
import com.sw.chargingbox.core.address.activity.AddressViewModel
import com.sw.chargingbox.core.address.activity.EditAddressActivity
import com.sw.chargingbox.core.address.adapter.AddressListAdapter
import com.sw.chargingbox.core.address.bean.AddressListBean
import com.sw.chargingbox.databinding.ActivitySelectAddressBinding
import com.sw.chargingbox.event.ChangeAddressEvent
import com.sw.chargingbox.event.EventBusHelper
import com.sw.chargingbox.listener.OnFastClickListener
import com.sw.chargingbox.util.FastClickUtil

import android.view.View

/**
 * 选择地址
 */
class SelectAddressActivity :
    BaseMvvmActivity<ActivitySelectAddressBinding, AddressViewModel>() {

    private val mAdapter by lazy { AddressListAdapter() }

    override fun getLayout(): Int {
        return R.layout.activity_select_address
    }

    override fun initIntentData() {

    }

    override fun initData() {

    }

    override fun initView() {
        binding.rvAddress.adapter = mAdapter
        // A span count of 1 makes the grid a single-column list.
        binding.rvAddress.layoutManager = GridLayoutManager(this, 1)
        mAdapter.setEmptyView(
            LayoutInflater.from(this).inflate(R.layout.empty_address, binding.rvAddress, false)
        )
        binding.toolbar.toolbarTitle.text = "我的地址"
    }

    override fun initListener() {
        //点击地址
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (FastClickUtil.isFastClick(view.id)) return@setOnItemClickListener
            val addressBean = adapter.data[position] as AddressListBean.AddressBean
            // Posted before finish so the listening screen receives the selected address as this
            // one closes.
            EventBusHelper.post(ChangeAddressEvent(addressBean))
            finish()
        }
        //编辑地址
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (FastClickUtil.isFastClick(view.id)) return@setOnItemChildClickListener
            val bean = adapter.data[position] as AddressListBean.AddressBean
            // Child clicks open the editor for the address id and do not select it.
            EditAddressActivity.start(this, bean.id)
        }
        //添加收获地址
        binding.rlAddAddress.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(AddAddressActivity::class.java)
            }
        })
        //刷新地址列表
        binding.srlAddress.setOnRefreshListener {
            viewModel.getUserAddress()
        }
        //关闭页面
        binding.toolbar.toolbar.apply {
            setNavigationOnClickListener(object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                    this@SelectAddressActivity.finish()
                }
            })
        }
    }

    override fun initResponseListener() {
        viewModel.showAddressResult.observe(this) {
            // Results also arrive from onResume loads, so refreshing is only stopped when a
            // pull-to-refresh is actually running.
            if (binding.srlAddress.isRefreshing) binding.srlAddress.finishRefresh()
            //地址列表返回
            if (!it.isNullOrEmpty()) {
                mAdapter.setNewInstance(it as MutableList<AddressListBean.AddressBean>)
            } else {
                // Null and empty results both reset the adapter to an empty list, which brings up
                // the empty_address view set in initView.
                mAdapter.setNewInstance(mutableListOf())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The only load trigger besides pull-to-refresh, since initData is empty; it also runs
        // after returning from the edit or add screens.
        viewModel.getUserAddress()
    }
}
