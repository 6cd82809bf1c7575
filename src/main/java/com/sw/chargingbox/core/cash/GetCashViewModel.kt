/*
 * Requests a random product list for the configured platform app id, sending the user's token, and
 * publishes the returned list through randomProductListResult for observers. The request block and
 * result handler are passed to launchOnlyResultBody. The other two handler blocks are empty, and
 * the last argument is false.
 */
package com.sw.chargingbox.core.cash

import androidx.lifecycle.MutableLiveData

import com.sw.chargingbox.base.mvvm.BaseViewModel
import com.sw.chargingbox.config.ConfigManager
import com.sw.chargingbox.core.product.ProductService
import com.sw.chargingbox.core.product.bean.ProductBean
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.http.RetrofitUtils

class GetCashViewModel : BaseViewModel() {
    val randomProductListResult = MutableLiveData<ArrayList<ProductBean>>()

    fun getRandomProductList() {
        launchOnlyResultBody(
            {
                val map = HashMap<String, Any>()
                map.clear()
                // The body carries only the platform id under the key "appId".
                map["appId"] = ConfigManager.getInstance().PLATFORM_ID;
                RetrofitUtils.getService(ProductService::class.java)
                    .getRandom20ProductList(SpUser.getToken(), map)
            },
            {
                // Assigning value, not posting it, needs this handler to run on the main thread.
                // The cast throws if the list is not an ArrayList.
                randomProductListResult.value = it.list as ArrayList<ProductBean>
            },
            {
            },
            {

            },
            false
        )
    }
}
