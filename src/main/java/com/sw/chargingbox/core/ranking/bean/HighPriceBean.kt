package com.sw.chargingbox.core.ranking.bean

import com.sw.chargingbox.core.product.bean.ProductBean

/**
 * The 20-floor prize product.
 */
class HighPriceBean {
    var product: ProductBean? = null
}
