/*
 * Fetches product pages and product size lists and publishes each outcome on its own LiveData,
 * posting the response on success and null on failure. Both requests send the token from SpUser.
 * The list request uses the uncached endpoint, whose Cache-Control header sets max-age to 0.
 */
package com.sw.chargingbox.core.product

import androidx.lifecycle.MutableLiveData

import com.sw.chargingbox.base.mvvm.BaseViewModel
import com.sw.chargingbox.core.product.bean.ProductBean
import com.sw.chargingbox.core.product.bean.ProductSizeListBean
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.http.RetrofitUtils

class ProductViewModel : BaseViewModel() {

    val productListResult = MutableLiveData<ArrayList<ProductBean>?>()
    val getProductSizeResult = MutableLiveData<ProductSizeListBean?>()

    fun getProductList(id: String, page: Int) {
        launchOnlyResultBody(
            {
                val params = hashMapOf<String, Any>()
                params["id"] = id
                params["page"] = page
                // The fixed page size of 20 matches the fragment's check that fewer than 20 items
                // marks the last page.
                params["pageSize"] = 20
                RetrofitUtils.getService(ProductService::class.java)
                    .queryEntityProductList(SpUser.getToken(), params)
            },
            {
                // The response list is cast to ArrayList to match the LiveData's type.
                productListResult.value = it.list as ArrayList<ProductBean>
            },
            {
                // A failure posts null; the fragment ends its refresh or load-more on it.
                productListResult.value = null
            },
            {},
            false
        )
    }

    /**
     * Posts the size list for one product id on getProductSizeResult, or null when the request
     * fails.
     */
    fun getProductSize(pid: Int) {
        launchOnlyResultBody(
            {
                val map = hashMapOf<String, Any>()
                map["pid"] = pid
                RetrofitUtils.getService(ProductService::class.java)
                    .getProductSize(SpUser.getToken(), map)
            },
            {
                getProductSizeResult.value = it
            },
            {
                getProductSizeResult.value = null
            },
            {},
            false
        )
    }
}
