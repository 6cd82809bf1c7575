package com.sw.chargingbox.core.address.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chargingbox.R
import com.sw.chargingbox.core.address.bean.AddressListBean
import com.sw.chargingbox.databinding.ItemAddressBinding

/**
 * 地址列表适配器。A row click picks the address; the edit text is a child click.
 */
class AddressListAdapter :
    BaseQuickAdapter<AddressListBean.AddressBean, BaseDataBindingHolder<ItemAddressBinding>>(R.layout.item_address) {

    init {
        addChildClickViewIds(R.id.tv_address_edit)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAddressBinding>, item: AddressListBean.AddressBean) {
        holder.dataBinding?.let {
            it.tvAddressName.text = item.name
            it.tvAddressPhone.text = item.telephone
            it.tvAddressDetail.text = "${item.address}  ${item.addressDetail}"
            // Both branches set the visibility, so a recycled row never keeps the other state.
            if (item.isDefault == 1) {
                it.tvAddressDefault.visibility = View.VISIBLE
            } else {
                it.tvAddressDefault.visibility = View.GONE
            }
        }
    }
}
