/*
 * Handles taps on a child view inside a product list row. Rapid repeat taps and an empty list are
 * ignored; otherwise the tapped ProductBean is read from the ProductAdapter data. A product with
 * no size chosen yet (empty sizeName and sizeId 0) opens SelectProductSizeDialog, seeded with a
 * size of id 0 that carries the product's current price and amount. Its confirm callback writes
 * the chosen size back into the bean, saves it through SpProduct and redraws that row. A product
 * that already has a size goes straight to ExchangeHelper.
 */
package com.sw.chargingbox.core.product.listener

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.sw.chargingbox.base.BaseActivity
import com.sw.chargingbox.core.product.adapter.ProductAdapter
import com.sw.chargingbox.core.product.bean.ProductBean
import com.sw.chargingbox.core.product.bean.ProductSizeBean
import com.sw.chargingbox.core.product.cache.SpProduct
import com.sw.chargingbox.core.product.dialog.SelectProductSizeDialog
import com.sw.chargingbox.core.product.helper.ExchangeHelper
import com.sw.chargingbox.interface_.SingleParameterListener
import com.sw.chargingbox.util.DialogHelper
import com.sw.chargingbox.util.FastClickUtil

/**
 * 商品itemChild点击监听类
 */
class ProductItemChildClickListener(val mContext: Context, val pagerPosition: Int) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        if (FastClickUtil.isFastClick(view.id)) {
            return
        }

        // The adapter must be a ProductAdapter; any other adapter type fails this cast.
        val list = (adapter as ProductAdapter).data
        if (list.isEmpty()) {
            return
        }

        val productBean: ProductBean = list[position]
        // mContext must be a BaseActivity, since both branches cast it; once a size with a name or
        // a non-zero id is confirmed, the next tap on this row takes the exchange branch instead.
        if (TextUtils.isEmpty(productBean.sizeName) && productBean.sizeId == 0) {
            // 选择商品尺寸弹窗
            DialogHelper.show(
                mContext as BaseActivity,
                SelectProductSizeDialog(
                    productBean,
                    ProductSizeBean(
                        id = 0,
                        pid = productBean.pid,
                        name = "",
                        price = productBean.price,
                        amount = productBean.amount
                    )
                ).setListener(object : SingleParameterListener<ProductSizeBean> {
                    // The chosen size must have a non-null name; its id, amount and price
                    // overwrite the bean's values before the bean is saved and the row is redrawn.
                    override fun onConfirm(t: ProductSizeBean) {
                        productBean.sizeName = t.name!!
                        productBean.sizeId = t.id
                        productBean.amount = t.amount
                        productBean.price = t.price
                        // 保存已选商品尺寸
                        SpProduct.saveSizeProduct(productBean)
                        adapter.notifyItemChanged(position)
                    }
                })
            )
        } else {
            ExchangeHelper.init(mContext as BaseActivity, productBean)
        }
    }
}
