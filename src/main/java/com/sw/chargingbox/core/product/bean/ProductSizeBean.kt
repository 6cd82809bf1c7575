package com.sw.chargingbox.core.product.bean

/**
 * One size (variant) of a product; name "price" means "same as the picture".
 */
class ProductSizeBean(
    var id: Int = 0,
    var pid: Int = 0,
    var name: String? = null,
    var price: String = "",
    var amount: Int = 0
)
