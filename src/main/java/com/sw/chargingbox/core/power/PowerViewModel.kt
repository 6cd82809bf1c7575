/*
 * View model for PowerFragment that holds a recommend-result LiveData of LoginBean and has no
 * loading logic of its own.
 */
package com.sw.chargingbox.core.power

import androidx.lifecycle.MutableLiveData
import com.sw.chargingbox.base.mvvm.BaseViewModel
import com.sw.chargingbox.core.login.bean.LoginBean

class PowerViewModel: BaseViewModel() {

    /**
     * 推荐
     */
    val recommendResult = MutableLiveData<LoginBean>()
}
