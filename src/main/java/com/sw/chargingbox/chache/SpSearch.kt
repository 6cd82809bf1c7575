/*
 * Keeps each user's recent search terms as a JSON array in SPUtils, keyed by the user's wxId,
 * newest first and capped at five. Every save reads the list, moves the term to the front, trims
 * it and writes it back. Clearing stores an empty string, which the reader turns into an empty
 * list.
 */
package com.sw.chargingbox.chache

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.utils.SPUtils
import com.sw.chargingbox.core.user.cache.SpUser

object SpSearch {

    private const val SEARCH_HISTORY = "search_history"

    fun saveSearchHistory(key: String?) {
        // Null or empty terms are ignored, which is what lets key!! below never be null.
        if (TextUtils.isEmpty(key)) return
        // 取出历史搜索记录
        var historyList = getSearchHistoryList()
        // 从第一位开始写最新的
        if (historyList == null) {
            historyList = ArrayList()
        } else {
            // The list is reversed to oldest-first so that the new term can be appended. For
            // example, stored [c,b,a] with "b" becomes [a,b,c], then [a,c], then [a,c,b], and is
            // reversed to [b,c,a].
            historyList.reverse()
        }

        // 先判断搜索的历史记录中有无该条记录
        if (historyList.size > 0) {
            // Removing any earlier copy keeps each term in the list once.
            historyList.remove(key)
        }
        historyList.add(key!!)

        // 输出从新到旧排序
        historyList.reverse()
        saveFiveHistory(historyList)
        val gson = Gson()
        val strJson = gson.toJson(historyList)
        SPUtils.put(SEARCH_HISTORY + SpUser.getUserInfo().wxId, strJson)
    }

    // 历史记录仅仅保留前5条，后面的删除
    private fun saveFiveHistory(historyList: java.util.ArrayList<String>) {
        // The loop runs from the last index down to 5, so only the five newest entries at indices
        // 0 to 4 survive; a list of five or fewer is left as it is.
        for (i in historyList.size - 1 downTo 5) {
            historyList.removeAt(i)
        }
    }

    // 获取搜索历史
    @JvmStatic
    fun getSearchHistoryList(): ArrayList<String> {
        var historyList: ArrayList<String>
        val typeToken = object : TypeToken<ArrayList<String?>?>() {}.type
        val gson = Gson()
        val strJson = SPUtils.get(
            SEARCH_HISTORY + SpUser.getUserInfo().wxId,
            ""
        ) as String
        // An empty string, either never saved or written by clearSearchHistory, gives an empty
        // list instead of parsing.
        if (TextUtils.isEmpty(strJson)) {
            historyList = ArrayList()
        } else {
            historyList = gson.fromJson(strJson, typeToken)
        }
        return historyList
    }

    // 清除搜索历史
    fun clearSearchHistory() {
        SPUtils.put(SEARCH_HISTORY + SpUser.getUserInfo().wxId, "")
    }
}
