/*
 * Fetches the tower pop state and publishes it through towerPopResult, so observers receive either
 * the bean or null.
 */
package com.sw.chargingbox.core.bag

import androidx.lifecycle.MutableLiveData

import com.sw.chargingbox.base.mvvm.BaseViewModel
import com.sw.chargingbox.core.main.bean.TowerPopBean
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.http.RetrofitUtils

class MyBagViewModel : BaseViewModel() {

    val towerPopResult: MutableLiveData<TowerPopBean> = MutableLiveData()

    fun hasTowerPop() {
        launchOnlyResultBody(
            {
                // The token is read from SpUser when the request runs, not when the view model is
                // created.
                RetrofitUtils.getService(MyBagService::class.java)
                    .hasTowerPop(SpUser.getToken())
            },

            { towerPopResult.value = it },

            { towerPopResult.value = null },

            {},

            isShowDialog = false
        )
    }
}
