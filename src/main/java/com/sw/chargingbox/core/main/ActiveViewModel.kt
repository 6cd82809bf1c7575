/*
 * Sends activity changes to the score service and publishes the returned ActiveBean. Both methods
 * build the same request map, a signed amount plus a type code from the constants below, and send
 * it with the stored user token. A returned bean is saved to SpActive, announced with an
 * ActiveEvent and pushed to LiveData. addPowerActive first stamps the caller's viewTag on the
 * bean, so observers of activeTagBeanResult can tell which view asked. The third callback sets the
 * matching LiveData to null.
 */
package com.sw.chargingbox.core.main

import androidx.lifecycle.MutableLiveData
import com.lanrotro.cache.active.SpActive
import com.sw.chargingbox.base.mvvm.BaseViewModel
import com.sw.chargingbox.core.main.bean.ActiveBean
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.event.ActiveEvent
import com.sw.chargingbox.event.EventBusHelper
import com.sw.chargingbox.http.ResponseThrowable
import com.sw.chargingbox.http.RetrofitUtils

class ActiveViewModel : BaseViewModel() {

    // Activity type codes sent as "type" when changing the active value
    var TYPE_ACTIVE_SIGN = "1"
    var TYPE_ACTIVE_DETAINMENT = "2"
    var TYPE_ACTIVE_FREE = "3"
    var TYPE_ACTIVE_SCORE_EXCHANGE = "4"
    var TYPE_SCORE_ACTIVE_EXCHANGE = "5"
    var TYPE_ACTIVE_EXCHANGE_CODE = "6"
    var TYPE_ACTIVE_LUCKY_WHEEL = "7"
    var TYPE_ACTIVE_ONE_LINE = "8"
    var TYPE_ACTIVE_DAILY_MISSION = "9"
    var TYPE_SCORE_WELFARE_VIDEO = "10"
    var TYPE_ACTIVE_MINE_VIDEO = "11"
    var TYPE_ACTIVE_RANKING = "12"
    var TYPE_AD_CONTENT_GET_ALL = "13"

    /**
     * Holds results of addActive; a null value comes from the third callback, not from a bean.
     */
    val activeBeanResult: MutableLiveData<ActiveBean> = MutableLiveData()
    val activeTagBeanResult: MutableLiveData<ActiveBean> = MutableLiveData()

    // false 减少体力
    fun addActive(active: Int, type: String, isAdd: Boolean) {
        launchOnlyResultBody(
                {
                    val hashMap = HashMap<String, Any>()
                    if (isAdd) {
                        hashMap["activity"] = active.toString()
                    } else {
                        // A decrease is sent as a minus-prefixed string: active = 5 with isAdd
                        // false sends "-5", while isAdd true sends "5".
                        hashMap["activity"] = "-$active"
                    }
                    hashMap["type"] = type
                    RetrofitUtils.getService(ScoreService::class.java).addActive(SpUser.getToken(), hashMap)
                },
                {
                    // The amount is saved before the event is posted, so an ActiveEvent listener
                    // that reads SpActive already sees the new value.
                    SpActive.saveActive(it.activity)
                    EventBusHelper.post(ActiveEvent())
                    activeBeanResult.value = it
                },
                {
                    activeBeanResult.value = null
                }, {

        }, false)
    }

    fun addPowerActive(active: Int, type: String, isAdd: Boolean, viewTag: String) {
        launchOnlyResultBody(
                {
                    val hashMap = HashMap<String, Any>()
                    if (isAdd) {
                        hashMap["activity"] = active.toString()
                    } else {
                        hashMap["activity"] = "-$active"
                    }
                    hashMap["type"] = type
                    RetrofitUtils.getService(ScoreService::class.java).addActive(SpUser.getToken(), hashMap)
                },
                {
                    SpActive.saveActive(it.activity)
                    EventBusHelper.post(ActiveEvent())
                    // The tag is set before the bean is published, so observers always receive it
                    // together with the bean.
                    it.viewTag = viewTag
                    activeTagBeanResult.value = it
                },
                {
                    activeTagBeanResult.value = null
                }, {

        }, false)
    }

}
