/*
 * Each getter sends a POST to its endpoint with the cached user token and an empty body map. It
 * publishes the returned body through one callback, or null through another, so the activity's
 * observer fires in either case.
 */
package com.sw.chargingbox.core.record

import androidx.lifecycle.MutableLiveData
import com.sw.chargingbox.base.mvvm.BaseViewModel
import com.sw.chargingbox.core.record.bean.ExchangeOrderListBean
import com.sw.chargingbox.core.record.bean.ExchangeRecordBean
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.http.RetrofitUtils

class ExchangeRecordViewModel: BaseViewModel() {

    val exchangeListResult = MutableLiveData<ExchangeRecordBean?>()
    val exchangeBiddingListResult = MutableLiveData<ExchangeOrderListBean?>()

    fun getExchangeList() {
        launchOnlyResultBody(
            {
                // The map stays empty, so neither request sends any parameters.
                val map = HashMap<String, Any>()
                // A service is obtained from RetrofitUtils on every call.
                val service = RetrofitUtils.getService(ExchangeRecordService::class.java)
                service.getExchangeList(SpUser.getToken(), map)
            },
            { exchangeListResult.value = it },
            { exchangeListResult.value = null },
            {},
            false
        )
    }

    fun getExchangeBiddingList() {
        launchOnlyResultBody(
            {
                val map = HashMap<String, Any>()
                val service = RetrofitUtils.getService(ExchangeRecordService::class.java)
                service.getExchangeBiddingList(SpUser.getToken(), map)
            },
            { exchangeBiddingListResult.value = it },
            { exchangeBiddingListResult.value = null },
            {},
            false
        )
    }


}
