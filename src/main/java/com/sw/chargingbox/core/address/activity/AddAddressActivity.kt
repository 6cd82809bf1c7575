/*
 * Screen for adding a shipping address. The save button collects the form into a UserAddress,
 * validates it with checkAddress and passes it to the view model. The view model's
 * addAddressResult then drives a toast and, on success, closes the screen. checkAddress lives in
 * the companion object so the edit screen applies the same rules.
 */
package com.sw.chargingbox.core.address.activity

import android.text.TextUtils
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmActivity
import com.sw.chargingbox.core.address.bean.UserAddressBean
import com.sw.chargingbox.databinding.ActivityAddAddressBinding
import com.sw.chargingbox.listener.OnFastClickListener

/**
 * 添加收货地址. The region is typed by the user (tvAddAddressArea is an EditText in the layout).
 */
class AddAddressActivity : BaseMvvmActivity<ActivityAddAddressBinding, AddressViewModel>() {

    override fun getLayout(): Int = R.layout.activity_add_address

    override fun initIntentData() {

    }

    override fun initData() {

    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "添加收货地址"
    }

    override fun initListener() {
        binding.tvAddAddressSave.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val bean = UserAddressBean.UserAddress()
                bean.name = getString(binding.etAddAddressName)
                bean.telephone = getString(binding.etAddAddressPhone)
                bean.address = getString(binding.tvAddAddressArea)
                bean.addressDetail = getString(binding.etAddAddressDetail)
                // The checkbox maps to the integer flag, 1 or 0, that the address bean carries.
                bean.isDefault = if (binding.cbDefaultAddress.isChecked) 1 else 0
                // Nothing is sent when validation fails, because checkAddress has already toasted
                // the reason.
                if (checkAddress(bean)) viewModel.addAddress(bean)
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
        // On true the screen closes. On false it stays open so the form can be corrected and saved
        // again.
        viewModel.addAddressResult.observe(this) {
            if (it) {
                ToastUtil.show("保存成功")
                finish()
            } else {
                ToastUtil.show("保存失败，请检查后重试")
            }
        }
    }

    companion object {
        /**
         * Shared with EditAddressActivity: the first missing field is toasted.
         */
        @JvmStatic
        fun checkAddress(bean: UserAddressBean.UserAddress): Boolean {
            if (TextUtils.isEmpty(bean.name)) {
                ToastUtil.show("请填写收货人")
                return false
            }
            if (TextUtils.isEmpty(bean.telephone)) {
                ToastUtil.show("请填写手机号码")
                return false
            }
            // Only one of region or detail is needed. For example, a blank region with a filled
            // detail passes, while both blank stops here. Fields are checked in the order name,
            // telephone, address.
            if (TextUtils.isEmpty(bean.address) && TextUtils.isEmpty(bean.addressDetail)) {
                ToastUtil.show("请填写收货地址")
                return false
            }
            return true
        }
    }
}
