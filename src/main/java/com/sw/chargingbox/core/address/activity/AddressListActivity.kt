/*
 * Shows the user's addresses in a pull-to-refresh list. Loading starts from onResume and from
 * pull-to-refresh, both through getUserAddress, and every answer arrives through
 * showAddressResult. That answer replaces the adapter's data and ends any refresh in progress.
 * Tapping a row or one of its child views opens EditAddressActivity with that address's id, and
 * the add button opens AddAddressActivity.
 */
package com.sw.chargingbox.core.address.activity

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmActivity
import com.sw.chargingbox.core.address.adapter.AddressListAdapter
import com.sw.chargingbox.core.address.bean.AddressListBean
import com.sw.chargingbox.databinding.ActivityAddressListBinding
import com.sw.chargingbox.listener.OnFastClickListener
import com.sw.chargingbox.util.FastClickUtil

/**
 * 我的收货地址：list, refresh, add and edit.
 */
class AddressListActivity : BaseMvvmActivity<ActivityAddressListBinding, AddressViewModel>() {

    /**
     * Created lazily on first use, in initView, so the same adapter backs the list for the whole
     * life of the screen.
     */
    private val mAdapter by lazy { AddressListAdapter() }

    override fun getLayout(): Int = R.layout.activity_address_list

    override fun initIntentData() {

    }

    override fun initData() {

    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "我的地址"
        binding.rvAddress.adapter = mAdapter
        // A span count of 1 gives a single-column list.
        binding.rvAddress.layoutManager = GridLayoutManager(this, 1)
        // Inflated with the list as parent but not attached, so the adapter can show it itself
        // when its data is empty.
        mAdapter.setEmptyView(
            LayoutInflater.from(this).inflate(R.layout.empty_address, binding.rvAddress, false)
        )
    }

    override fun initListener() {
        //编辑地址：点击条目或编辑
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (FastClickUtil.isFastClick(view.id)) return@setOnItemClickListener
            // The bean comes from the adapter's current data, so the id sent is the one from the
            // last loaded list.
            val bean = adapter.data[position] as AddressListBean.AddressBean
            EditAddressActivity.start(this, bean.id)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (FastClickUtil.isFastClick(view.id)) return@setOnItemChildClickListener
            val bean = adapter.data[position] as AddressListBean.AddressBean
            // A click on a child view of a row leads to the same edit screen as a click on the row
            // itself.
            EditAddressActivity.start(this, bean.id)
        }
        //添加收货地址
        binding.rlAddAddress.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(AddAddressActivity::class.java)
            }
        })
        //刷新地址列表
        binding.srlAddress.setOnRefreshListener {
            // Reloads through the same view model call as onResume, so the answer lands in the
            // same observer.
            viewModel.getUserAddress()
        }
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.showAddressResult.observe(this) {
            // Ends the pull-to-refresh spinner only when this answer came during a refresh. Loads
            // started from onResume leave it untouched.
            if (binding.srlAddress.isRefreshing) binding.srlAddress.finishRefresh()
            // A failed load (null) and an empty list both show the empty view.
            if (!it.isNullOrEmpty()) {
                mAdapter.setNewInstance(it as MutableList<AddressListBean.AddressBean>)
            } else {
                mAdapter.setNewInstance(mutableListOf())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also shows what the add and edit screens changed.
        viewModel.getUserAddress()
    }
}
