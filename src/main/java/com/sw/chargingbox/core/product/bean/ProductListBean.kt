/*
 * Holds a product list that outside code can read but not assign.
 */
package com.sw.chargingbox.core.product.bean

class ProductListBean {
    var list: List<ProductBean>? = null
        private set
}
