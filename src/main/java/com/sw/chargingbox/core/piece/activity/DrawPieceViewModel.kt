/*
 * Fetches four results for a given pid and publishes each into its own LiveData for observers.
 * Each method puts pid into a one-entry map and calls the matching DrawPieceService endpoint with
 * the token from SpUser, running the call through launchOnlyResultBody. One callback stores the
 * returned body in the method's LiveData and the next sets it to null, so observers see null in
 * place of a result. The four methods share no state and need no call order.
 */
package com.sw.chargingbox.core.piece.activity

import androidx.lifecycle.MutableLiveData

import com.sw.chargingbox.base.mvvm.BaseViewModel
import com.sw.chargingbox.core.piece.bean.DrawCountBean
import com.sw.chargingbox.core.piece.bean.DrawResultBean
import com.sw.chargingbox.core.piece.bean.FragmentBean
import com.sw.chargingbox.core.piece.bean.QueueInfoBean
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.http.RetrofitUtils

class DrawPieceViewModel : BaseViewModel() {

    /**
     * Written only by getDrawCount: the returned body, or null from its second callback.
     */
    val drawCountResult = MutableLiveData<DrawCountBean?>()
    val lastQueueInfoResult = MutableLiveData<QueueInfoBean?>()
    val drawPieceResult = MutableLiveData<DrawResultBean?>()
    /**
     * Filled by getExchangeFragment, not by a method named after it.
     */
    val nowPieceResult = MutableLiveData<FragmentBean?>()

    fun getDrawCount(pid: Int) {
        launchOnlyResultBody(
            {
                val params = HashMap<String, Any>()
                // The map carries pid alone; the token goes to the service as its own argument.
                params["pid"] = pid
                RetrofitUtils.getService(DrawPieceService::class.java).getDrawCount(SpUser.getToken(), params)
            },
            {
                drawCountResult.value = it
            },
            {
                // Setting null still notifies observers, so they must handle a null value as well
                // as a body.
                drawCountResult.value = null
            },
            {

            },
            false
        )
    }

    fun getLastQueueInfo(pid: Int) {
        launchOnlyResultBody(
            {
                val params = HashMap<String, Any>()
                params["pid"] = pid
                RetrofitUtils.getService(DrawPieceService::class.java).getLastQueueInfo(SpUser.getToken(), params)
            },
            {
                lastQueueInfoResult.value = it
            },
            {
                lastQueueInfoResult.value = null
            },
            {

            },
            false
        )
    }

    fun drawPiece(pid: Int) {
        launchOnlyResultBody(
            {
                val params = HashMap<String, Any>()
                params["pid"] = pid
                RetrofitUtils.getService(DrawPieceService::class.java).drawPiece(SpUser.getToken(), params)
            },
            {
                drawPieceResult.value = it
            },
            {
                drawPieceResult.value = null
            },
            {

            },
            false
        )
    }

    fun getExchangeFragment(pid: Int) {
        launchOnlyResultBody(
            {
                val params = HashMap<String, Any>()
                params["pid"] = pid
                RetrofitUtils.getService(DrawPieceService::class.java).getExchangeFragment(SpUser.getToken(), params)
            },
            {
                // Stores the body in nowPieceResult, which the other three methods never touch.
                nowPieceResult.value = it
            },
            {
                nowPieceResult.value = null
            },
            {

            },
            false
        )
    }
}
