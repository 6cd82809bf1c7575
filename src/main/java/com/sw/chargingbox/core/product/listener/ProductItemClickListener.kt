/*
 * Opens the product detail screen when a product row is tapped, skipping rapid repeat taps and
 * empty lists, and passes along the row's ProductBean, the pager position given at construction
 * and the row position.
 */
package com.sw.chargingbox.core.product.listener

import android.content.Context
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lanrotro.cache.score.SpScore
import com.sw.chargingbox.core.product.adapter.ProductAdapter
import com.sw.chargingbox.core.product.bean.ProductBean
import com.sw.chargingbox.core.product.info.ProductInfoActivity
import com.sw.chargingbox.util.FastClickUtil

/**
 * 商品item点击监听类
 */
class ProductItemClickListener(val mContext: Context, val pagerPosition: Int) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        if (FastClickUtil.isFastClick(view.id)) {
            return
        }

        // The adapter must be a ProductAdapter, as its data list is read through this cast.
        val list = (adapter as ProductAdapter).data
        if (list.isEmpty()) {
            return
        }

        val productBean: ProductBean = list[position]
        SpScore.getScore()
        ProductInfoActivity.start(mContext, productBean, pagerPosition, position)
    }
}
