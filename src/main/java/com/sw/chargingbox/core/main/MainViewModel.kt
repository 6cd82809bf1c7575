/*
 * Runs the tower popup request and publishes its outcome on towerPopResult, which MainActivity
 * observes. Success stores the returned bean and failure stores null.
 */
package com.sw.chargingbox.core.main

import androidx.lifecycle.MutableLiveData
import com.sw.chargingbox.base.mvvm.BaseViewModel
import com.sw.chargingbox.core.main.bean.TowerPopBean
import com.sw.chargingbox.http.RetrofitUtils
import com.sw.chargingbox.core.user.cache.SpUser

class MainViewModel : BaseViewModel() {

    val towerPopResult = MutableLiveData<TowerPopBean>()

    fun hasTowerPop() {
        // complete is empty, so only the success and error branches change towerPopResult.
        launchOnlyResultBody({
            RetrofitUtils.getService(MainService::class.java)
                .hasTowerPop(SpUser.getToken())
        }, success = {
            towerPopResult.value = it
        }, error = {
            towerPopResult.value = null
        }, complete = {}, isShowDialog = false)
    }

}
