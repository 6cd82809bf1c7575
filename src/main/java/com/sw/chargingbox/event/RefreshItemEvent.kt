/*
 * Event carrying a product size bean plus two unchecked integers, page and item.
 */
package com.sw.chargingbox.event

import com.sw.chargingbox.core.product.bean.ProductSizeBean

class RefreshItemEvent(val productSizeBean: ProductSizeBean, val page: Int, val item: Int) : BaseEvent()
