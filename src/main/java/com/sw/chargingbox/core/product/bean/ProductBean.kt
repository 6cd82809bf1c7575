package com.sw.chargingbox.core.product.bean

import java.io.Serializable

/**
 * One product (filled by Gson; also passed in Intents). sizeId 0 with an empty sizeName means no
 * size has been chosen yet; amount is the coins needed, price the price in RMB.
 */
class ProductBean : Serializable {
    val pid: Int = 0
    var sizeId: Int = 0
    var sizeName: String = ""
    var amount: Int = 0
    var price: String = ""
    val name: String? = null
    val img: String? = null

    /** Detail image URLs, comma separated. */
    val imgs: String? = null

    /** Number of users taking part. */
    val convertCount: Int = 0
}
