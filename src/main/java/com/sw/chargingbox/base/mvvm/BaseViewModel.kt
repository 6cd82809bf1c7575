/*
 * Gives view models three helpers that run a server request in viewModelScope, check its result
 * code and send the outcome to callbacks. Each helper sets showLoading before launching. It then
 * runs block, on the IO dispatcher except in launchNoResultBody, and treats code 1 as success. Any
 * other code throws a ResponseThrowable, and any throwable is turned by
 * ExceptionHandle.handleException into the argument of the error callback. The finally block
 * clears showLoading and then calls complete, whichever way the request ended.
 */
package com.sw.chargingbox.base.mvvm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrotro.http.Result
import com.lanrotro.http.Result1
import com.lanrotro.http.Result2
import com.lanrotro.log.KLog
import com.sw.chargingbox.http.ExceptionHandle
import com.sw.chargingbox.http.ResponseThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {

    /**
     * The helpers set this with value rather than postValue, so they must be called from the main
     * thread. It is set to true and false around a request only when isShowDialog is true.
     */
    val showLoading = MutableLiveData<Boolean>()

    /**
     * The default error callbacks fill this with postValue, which may be called from any thread.
     */
    val showMsg = MutableLiveData<String>()

    /**
     * 在IO线程请求，成功时回调resultBody
     * @param block 请求体
     * @param success 成功回调
     * @param error 失败回调
     * @param complete 完成回调（无论成功失败都会调用）
     * @param isShowDialog 是否显示加载框
     */
    fun <T : Any> launchOnlyResultBody(block: suspend CoroutineScope.() -> Result1<T>, success: (T) -> Unit, error: (ResponseThrowable) -> Unit = {
        showMsg.postValue(it.errMsg)
        KLog.e("HTTP ERROR -- ${it.errMsg}")
    }, complete: () -> Unit = {}, isShowDialog: Boolean = true) {
        if (isShowDialog) showLoading.value = true
        viewModelScope.launch {
            try {
                // withContext returns the value of the when block, so data is resultBody only for
                // code 1. For example, code 0 with message "x" throws ResponseThrowable(0, "x")
                // out of the IO context into the catch block, and success is skipped.
                var data = withContext(Dispatchers.IO){
                    Log.e("coroutine", "withContext=" + Thread.currentThread().name + "++" + Thread.currentThread().id)
                    var response = block()
                    //统一处理服务器返回的code，非成功(1)时抛出异常
                    when (response.resultCode) {
                        1 -> response.resultBody
                        else -> {
                            throw ResponseThrowable(response.resultCode, response.resultMsg)
                        }
                    }
                }
                // Runs on viewModelScope's dispatcher again, not IO. It is still inside try, so an
                // exception thrown by success also reaches error.
                success(data)
            } catch (e: Throwable) {
                error(ExceptionHandle.handleException(e))
            } finally {
                // Runs after both success and error, so the loading flag is cleared once per
                // request before complete is called.
                if (isShowDialog) showLoading.value = false
                complete()
            }
        }
    }

    /**
     * 在当前协程中请求，不返回数据，成功时回调success
     * @param block 请求体
     * @param success 成功回调
     * @param error 失败回调
     * @param complete 完成回调（无论成功失败都会调用）
     * @param isShowDialog 是否显示加载框
     */
    fun launchNoResultBody(block: suspend CoroutineScope.() -> Result, success: () -> Unit, error: (ResponseThrowable) -> Unit = {
        showMsg.postValue(it.errMsg)
        KLog.e("HTTP ERROR -- ${it.errMsg}")
    }, complete: () -> Unit = {}, isShowDialog: Boolean = true) {
        if (isShowDialog) showLoading.value = true
        viewModelScope.launch {
            try {
                Log.e("coroutine", "withContext=" + Thread.currentThread().name + "++" + Thread.currentThread().id)
                // Without withContext, block runs on the launching dispatcher, so any blocking
                // work has to switch threads inside block itself.
                var response = block()
                //统一处理服务器返回的code，非成功(1)时抛出异常
                when (response.resultCode) {
                    // success is called inside try, so an exception it throws is passed to error.
                    1 -> success()
                    else -> {
                        throw ResponseThrowable(response.resultCode, response.resultMsg)
                    }
                }
            } catch (e: Throwable) {
                error(ExceptionHandle.handleException(e))
            } finally {
                if (isShowDialog) showLoading.value = false
                complete()
            }
        }
    }

    /**
     * 在IO线程请求，成功时回调data
     * @param block 请求体
     * @param success 成功回调
     * @param error 失败回调
     * @param complete 完成回调（无论成功失败都会调用）
     * @param isShowDialog 是否显示加载框
     */
    fun <T : Any> launchOnlyData(block: suspend CoroutineScope.() -> Result2<T>, success: (T) -> Unit, error: (ResponseThrowable) -> Unit = {
        showMsg.postValue(it.errMsg)
        KLog.e("HTTP ERROR -- ${it.errMsg}")
    }, complete: () -> Unit = {}, isShowDialog: Boolean = true) {
        if (isShowDialog) showLoading.value = true
        viewModelScope.launch {
            try {
                // Same flow as launchOnlyResultBody, but it reads the code, data and message
                // fields of Result2.
                var data = withContext(Dispatchers.IO){
                    Log.e("coroutine", "withContext=" + Thread.currentThread().name + "++" + Thread.currentThread().id)
                    var result = block()
                    //统一处理服务器返回的code，非成功(1)时抛出异常
                    when (result.code) {
                        1 -> result.data
                        else -> {
                            throw ResponseThrowable(result.code, result.message)
                        }
                    }
                }
                success(data)
            } catch (e: Throwable) {
                error(ExceptionHandle.handleException(e))
            } finally {
                if (isShowDialog) showLoading.value = false
                complete()
            }
        }
    }
}
