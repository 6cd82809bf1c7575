/*
 * Loads three puzzle values for one pid and publishes each in its own LiveData. Every request
 * sends PuzzleService a map holding only "pid", along with the stored token, inside
 * launchOnlyResultBody. Success posts the body and failure posts null. The three loaders share no
 * state, so they may be called in any order.
 */
package com.sw.chargingbox.core.puzzle

import androidx.lifecycle.MutableLiveData
import com.sw.chargingbox.base.mvvm.BaseViewModel
import com.sw.chargingbox.core.piece.bean.QueueInfoBean
import com.sw.chargingbox.core.puzzle.bean.FragmentCountBean
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.http.RetrofitUtils

class PuzzleViewModel : BaseViewModel() {

    /**
     * Null here means the last request failed, so observers must not count on a non-null value.
     */
    val outTimePieceResult = MutableLiveData<FragmentCountBean?>()
    fun getOutTimePieceCount(pid: Int) {
        // When calls overlap, whichever request finishes last sets the value that observers see.
        launchOnlyResultBody(
            block = {
                val map = hashMapOf<String, Any>()
                map["pid"] = pid
                RetrofitUtils.getService(PuzzleService::class.java).getOutTimePiece(SpUser.getToken(), map)
            },
            success = { data ->
                outTimePieceResult.value = data
            },
            error = {
                outTimePieceResult.value = null
            },
            complete = {},
            false)
    }

    val pieceCountResult = MutableLiveData<FragmentCountBean?>()
    fun getPieceCount(pid: Int) {
        // Follows the same flow as getOutTimePieceCount, but against the exchangeable-fragment
        // endpoint.
        launchOnlyResultBody(
            block = {
                val map = hashMapOf<String, Any>()
                map["pid"] = pid
                RetrofitUtils.getService(PuzzleService::class.java).getPiece(SpUser.getToken(), map)
            },
            success = { data ->
                pieceCountResult.value = data
            },
            error = {
                pieceCountResult.value = null
            },
            complete = {},
            false)
    }

    val lastQueueInfoResult = MutableLiveData<QueueInfoBean?>()
    fun getLastQueueInfo(pid: Int) {
        // Writes a QueueInfoBean, not a fragment count, into lastQueueInfoResult.
        launchOnlyResultBody(
            block = {
                val map = hashMapOf<String, Any>()
                map["pid"] = pid
                RetrofitUtils.getService(PuzzleService::class.java).getLastQueueInfo(SpUser.getToken(), map)
            },
            success = { data ->
                lastQueueInfoResult.value = data
            },
            error = {
                lastQueueInfoResult.value = null
            },
            complete = {},
            false)
    }
}
