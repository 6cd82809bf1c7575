/*
 * Holds a list of ProductSizeBean, readable but not assignable from outside.
 */
package com.sw.chargingbox.core.product.bean

class ProductSizeListBean {
    var list: ArrayList<ProductSizeBean>? = null
        private set
}
