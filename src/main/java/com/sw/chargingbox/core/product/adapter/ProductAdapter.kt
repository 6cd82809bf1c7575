/*
 * Binds each ProductBean to a product row with its image, count, a size label, and either a price
 * or a redeem button, chosen by comparing the stored score with the item's amount. The adapter
 * supports load-more. It registers the confirm area so that child clicks on it reach the adapter's
 * click listener.
 */
package com.sw.chargingbox.core.product.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanrotro.cache.score.SpScore
import com.sw.chargingbox.R
import com.sw.chargingbox.core.product.bean.ProductBean
import com.sw.chargingbox.databinding.ItemProductBinding
import com.sw.chargingbox.util.ImageUtils

class ProductAdapter : BaseQuickAdapter<ProductBean, BaseDataBindingHolder<ItemProductBinding>>(R.layout.item_product),
    LoadMoreModule {
    init {
        addChildClickViewIds(R.id.rl_confirm)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemProductBinding>, item: ProductBean) {
        holder.dataBinding?.apply {
            bean = item
            ImageUtils.loadImg(ivProduct, item.img)
            tvCount.text = item.convertCount.toString()
            // Both fields must be unset for the orange prompt. If a sizeId is set but sizeName is
            // empty, the blue branch shows empty text. Each branch sets colour, background and
            // text, so a recycled row keeps nothing from its last item.
            if (TextUtils.isEmpty(item.sizeName) && item.sizeId == 0) {
                tvSize.visibility = View.VISIBLE
                tvSize.setTextColor(context.resources.getColor(R.color.orange_FF803E))
                tvSize.setBackgroundResource(R.drawable.shape_orange_1dp_radius_32dp)
                tvSize.text = "选择规格"
            } else {
                tvSize.visibility = View.VISIBLE
                tvSize.setTextColor(context.resources.getColor(R.color.blue_1E80F1))
                tvSize.setBackgroundResource(R.drawable.shape_white_blue_1dp_radius_32dp)
                tvSize.text = item.sizeName
            }
            // The comparison is strict. With score 50 and amount 100, the row shows 100 with a
            // coin icon. At score 100 it switches to the redeem label and clears the icon.
            if (SpScore.getScore() < item.amount) {
                rlConfirm.setBackgroundResource(R.mipmap.bg_product_get_coin)
                tvPrize.text = item.amount.toString()
                tvPrize.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_coin_52px, 0, 0, 0)
            } else {
                rlConfirm.setBackgroundResource(R.mipmap.bg_sign_in_confirm)
                tvPrize.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                tvPrize.text = "立即兑换"
            }
        }
    }
}
