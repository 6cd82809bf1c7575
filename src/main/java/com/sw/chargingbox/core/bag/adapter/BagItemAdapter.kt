/*
 * Binds each BagItemBean.Item to an item_bag row. The item is set as the layout's binding
 * variable, and its img is loaded into ivBagItem through ImageUtils. LoadMoreModule adds the list
 * library's load-more support to this adapter.
 */
package com.sw.chargingbox.core.bag.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.chargingbox.R
import com.sw.chargingbox.core.bag.bean.BagItemBean
import com.sw.chargingbox.databinding.ItemBagBinding
import com.sw.chargingbox.util.ImageUtils

class BagItemAdapter :
    BaseQuickAdapter<BagItemBean.Item, BaseDataBindingHolder<ItemBagBinding>>(R.layout.item_bag),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemBagBinding>, item: BagItemBean.Item) {
        // dataBinding is nullable; when it is null the row is left unbound.
        holder.dataBinding?.apply {
            bean = item
            ImageUtils.loadImg(ivBagItem, item.img)
        }
    }
}
