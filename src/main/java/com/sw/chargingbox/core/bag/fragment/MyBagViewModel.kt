/*
 * Loads the bag items of one type and publishes them through bagItemResult. The body map has a
 * single key, type, so position 1 sends {type=1}. On failure the error message is logged and null
 * is posted, which the fragment ignores.
 */
package com.sw.chargingbox.core.bag.fragment

import androidx.lifecycle.MutableLiveData

import com.lanrotro.log.KLog
import com.sw.chargingbox.base.mvvm.BaseViewModel
import com.sw.chargingbox.core.bag.bean.BagItemBean
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.http.RetrofitUtils

class MyBagViewModel : BaseViewModel() {

    val bagItemResult: MutableLiveData<BagItemBean> = MutableLiveData()

    /**
     * type is passed through unchecked, so -1 reaches the server as is.
     */
    fun getBagByType(type: Int) {
        launchOnlyResultBody(
            {
                val params = hashMapOf<String, Any>()
                params["type"] = type
                RetrofitUtils.getService(MyBagService::class.java)
                    .getBagByType(SpUser.getToken(), params)
            },

            { bagItemResult.value = it },

            { KLog.e(it.errMsg); bagItemResult.value = null },

            {},

            isShowDialog = false
        )
    }
}
