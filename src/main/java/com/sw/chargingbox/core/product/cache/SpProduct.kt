/*
 * Caches a ProductBean as Gson JSON in SPUtils storage. The key joins the size-list prefix, the
 * current user's wxId and the product pid with no separator, so each user keeps one entry per
 * product. Saving again overwrites the entry, and reading an absent or empty entry returns null.
 */
package com.sw.chargingbox.core.product.cache

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.utils.SPUtils
import com.sw.chargingbox.core.product.bean.ProductBean
import com.sw.chargingbox.core.user.cache.SpUser
import kotlin.jvm.JvmStatic

object SpProduct {
    /**
     * 规格商品列表
     */
    private const val SIZE_PRODUCT_LIST = "size_product_list"

    /**
     * 获取规格商品
     *
     * @param pid 商品id
     * @return 商品信息
     */
    @JvmStatic
    fun getSizeProduct(pid: Int): ProductBean? {
        val type = object : TypeToken<ProductBean?>() {}.type
        val gson = Gson()
        // For wxId "u1" and pid 12, the key is size_product_listu112.
        val json = SPUtils[SIZE_PRODUCT_LIST + SpUser.getUserInfo().wxId + pid, ""] as String
        if (TextUtils.isEmpty(json)) {
            return null
        }
        return gson.fromJson(json, type)
    }

    /**
     * 保存规格商品
     *
     * @param productBean 商品信息
     */
    @JvmStatic
    fun saveSizeProduct(productBean: ProductBean) {
        val gson = Gson()
        val json = gson.toJson(productBean)
        SPUtils.put(SIZE_PRODUCT_LIST + SpUser.getUserInfo().wxId + productBean.pid, json)
    }
}
