/*
 * Backs the search screen with two LiveData results. Each request builds a parameter map carrying
 * the platform id, calls SearchService through the base view model's launch helpers without a
 * progress dialog, and posts the outcome.
 */
package com.sw.chargingbox.core.search

import androidx.lifecycle.MutableLiveData

import com.lanrotro.log.KLog
import com.sw.chargingbox.base.mvvm.BaseViewModel
import com.sw.chargingbox.config.ConfigManager
import com.sw.chargingbox.core.product.bean.ProductBean
import com.sw.chargingbox.core.search.bean.HotWordsBean
import com.sw.chargingbox.core.user.cache.SpUser
import com.sw.chargingbox.http.RetrofitUtils

import java.util.HashMap

class SearchViewModel : BaseViewModel() {
    var hotWordsResult = MutableLiveData<HotWordsBean>()

    var searchResult = MutableLiveData<List<ProductBean>?>()

    fun getHotWords() {
        launchOnlyResultBody(
            block = {
                val params = HashMap<String, Any>()
                params["appId"] = ConfigManager.getInstance().getPLATFORM_ID()
                RetrofitUtils.getService(SearchService::class.java)
                    .getHotWords(SpUser.getToken(), params)
            },
            success = {
                hotWordsResult.value = it
            },
            error = {
                KLog.e(it.errMsg)
            },
            isShowDialog = false
        )
    }

    /**
     * The keyword is passed through unchanged; an empty keyword is still sent.
     */
    fun search(keyword: String) {
        launchOnlyData(
            block = {
                val params = HashMap<String, Any>()
                params["keyword"] = keyword
                params["appId"] = ConfigManager.getInstance().getPLATFORM_ID()
                RetrofitUtils.getService(SearchService::class.java)
                    .search(params)
            },
            success = {
                searchResult.value = it
            },
            error = {
                searchResult.value = null
            },
            isShowDialog = false
        )
    }
}
