/*
 * Loads sign data and sends sign requests through MineService, each inside launchOnlyResultBody
 * with the token read from SpUser. A successful body is written into a LiveData field that the
 * view can observe. A failure only shows a toast with the error message, and nothing is retried.
 */
package com.sw.chargingbox.core.mine

import androidx.lifecycle.MutableLiveData
import com.lanrotro.toast.ToastUtil
import com.sw.chargingbox.base.mvvm.BaseViewModel
import com.sw.chargingbox.core.mine.bean.SignDataBean
import com.sw.chargingbox.core.mine.bean.SignResultBean
import com.sw.chargingbox.core.mine.sign.MineService
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.http.RetrofitUtils

class MineViewModel : BaseViewModel() {
    /**
     * Stays null until getSignData first succeeds.
     */
    val signDataResult = MutableLiveData<SignDataBean>()
    val signResult = MutableLiveData<SignResultBean>()
    val supSignResult = MutableLiveData<SignResultBean>()

    fun getSignData() {
        launchOnlyResultBody(
            {
                // The map is sent empty, so the request carries only the token; sign and supSign
                // follow the same pattern.
                val params = HashMap<String, Any>()
                RetrofitUtils.getService(MineService::class.java)
                    .getSignData(SpUser.getToken(), params)
            },
            {
                signDataResult.value = it
            },
            {
                // A failure only shows a toast, so signDataResult keeps its previous value.
                ToastUtil.show(it.errMsg)
            },
            {},
            false
        )
    }

    fun sign() {
        launchOnlyResultBody(
            {
                val params = HashMap<String, Any>()
                RetrofitUtils.getService(MineService::class.java)
                    .sign(SpUser.getToken(), params)
            },
            {
                signResult.value = it
            },
            {
                ToastUtil.show(it.errMsg)
            },
            {},
            false
        )
    }

    fun supSign() {
        launchOnlyResultBody(
            {
                val params = HashMap<String, Any>()
                RetrofitUtils.getService(MineService::class.java)
                    .supSign(SpUser.getToken(), params)
            },
            {
                signResult.value = it
            },
            {
                ToastUtil.show(it.errMsg)
            },
            {},
            false
        )
    }

}
