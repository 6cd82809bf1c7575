/*
 * View model for the charging screen, exposing one observable LoginBean holder, recommendResult,
 * on top of BaseViewModel.
 */
package com.sw.chargingbox.core.charging

import androidx.lifecycle.MutableLiveData
import com.sw.chargingbox.base.mvvm.BaseViewModel
import com.sw.chargingbox.core.login.bean.LoginBean

class ChargingViewModel : BaseViewModel() {
    val recommendResult = MutableLiveData<LoginBean>()
}
