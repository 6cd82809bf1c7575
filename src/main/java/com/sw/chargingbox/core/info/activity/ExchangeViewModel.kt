/*
 * Builds the exchange request body, calls ExchangeService with the stored user token through
 * launchOnlyResultBody, and publishes the outcome on exchangeResult for the screen to observe.
 */
package com.sw.chargingbox.core.info.activity

import androidx.lifecycle.MutableLiveData

import com.sw.chargingbox.base.mvvm.BaseViewModel
import com.sw.chargingbox.core.info.bean.ExchangeBean
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.http.RetrofitUtils

class ExchangeViewModel : BaseViewModel() {

    val exchangeResult = MutableLiveData<ExchangeBean>()

    fun exchangeEntity(
        pid: Int,
        order: String,
        type: Int,
        remarks: String,
        doTask: Int,
        addressId: Int,
        productSizeId: Int
    ) {
        launchOnlyResultBody(
            {
                // Value types differ by key: pid and type are sent as strings and order goes under
                // "num", while doTask, addressId and productSizeId stay Ints, so the JSON body
                // mixes both.
                val map = HashMap<String, Any>()
                map["pid"] = pid.toString()
                map["type"] = type.toString()
                map["num"] = order
                map["remarks"] = remarks
                map["doTask"] = doTask
                map["addressId"] = addressId
                map["productSizeId"] = productSizeId
                RetrofitUtils.getService(ExchangeService::class.java)
                    .exchangeEntity(SpUser.getToken(), map)
            },
            {
                exchangeResult.value = it
            },
            {
                // Observers must handle null, because this lambda clears the result instead of
                // keeping the previous bean.
                exchangeResult.value = null
            },
            {
            },
            true
        )
    }

}
