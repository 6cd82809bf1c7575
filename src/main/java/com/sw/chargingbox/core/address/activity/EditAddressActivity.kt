/*
 * Screen for changing or deleting one shipping address. The id arrives in the Intent extra written
 * by start, initData asks the view model for that address, and editAddressResult fills the form
 * and keeps the loaded bean. Save copies the form into that bean, validates it with
 * AddAddressActivity.checkAddress and hands it to addAddress, while delete sends only the id. Each
 * of the three results shows a toast, and success or a failed load closes the screen.
 */
package com.sw.chargingbox.core.address.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmActivity
import com.sw.chargingbox.core.address.bean.UserAddressBean
import com.sw.chargingbox.databinding.ActivityEditAddressBinding
import com.sw.chargingbox.listener.OnFastClickListener

/**
 * 编辑收货地址: the form filled from getUserAddressById, saved under the same id, or deleted.
 */
class EditAddressActivity : BaseMvvmActivity<ActivityEditAddressBinding, AddressViewModel>() {

    companion object {
        /**
         * Extra key shared by start and initIntentData; both must use it for the id to arrive.
         */
        private const val ADDRESS_ID = "ADDRESS_ID"

        @JvmStatic
        fun start(context: Context, id: Int) {
            context.startActivity(
                Intent(context, EditAddressActivity::class.java).putExtra(ADDRESS_ID, id)
            )
        }
    }

    /**
     * Stays 0 when the Intent carries no id.
     */
    private var mId = 0

    /**
     * The loaded address; saving changes it, so areaCode and type go back as they came.
     */
    private var address: UserAddressBean.UserAddress? = null

    override fun getLayout(): Int = R.layout.activity_edit_address

    override fun initIntentData() {
        // A missing extra gives 0, and that 0 is what the load and delete calls then send.
        mId = intent.getIntExtra(ADDRESS_ID, 0)
    }

    override fun initData() {
        viewModel.getAddressById(mId.toString())
    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "编辑收货地址"
    }

    override fun initListener() {
        binding.tvEditAddressSave.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Before the load answers, address is null, so a fresh bean carrying only mId is
                // saved instead. Its other fields start from the bean's defaults.
                val bean = address ?: UserAddressBean.UserAddress().apply { id = mId }
                bean.name = getString(binding.etEditAddressName)
                bean.telephone = getString(binding.etEditAddressPhone)
                bean.address = getString(binding.etEditAddressArea)
                bean.addressDetail = getString(binding.etEditAddressDetail)
                bean.isDefault = if (binding.cbDefaultAddress.isChecked) 1 else 0
                if (AddAddressActivity.checkAddress(bean)) viewModel.addAddress(bean)
            }
        })
        binding.tvEditAddressDelete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Deleting does not wait for the loaded address, since it needs only the id.
                viewModel.deleteAddress(mId.toString())
            }
        })
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.editAddressResult.observe(this) {
            // A null answer means the address could not be loaded, so the screen closes instead of
            // showing an empty form.
            if (it != null) {
                address = it
                binding.etEditAddressName.setText(it.name)
                binding.etEditAddressPhone.setText(it.telephone)
                binding.etEditAddressArea.setText(it.address)
                binding.etEditAddressDetail.setText(it.addressDetail)
                // Only a flag of exactly 1 checks the box; any other value leaves it unchecked.
                binding.cbDefaultAddress.isChecked = it.isDefault == 1
            } else {
                ToastUtil.show("地址获取失败，请稍后重试")
                finish()
            }
        }
        viewModel.addAddressResult.observe(this) {
            if (it) {
                ToastUtil.show("保存成功")
                finish()
            } else {
                ToastUtil.show("保存失败，请检查后重试")
            }
        }
        viewModel.deleteAddressResult.observe(this) {
            if (it) {
                ToastUtil.show("删除成功")
                finish()
            } else {
                ToastUtil.show("删除失败，请稍后重试")
            }
        }
    }
}
