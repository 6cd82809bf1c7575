/*
 * Holds the hot-word strings; the list may be null when none come back.
 */
package com.sw.chargingbox.core.search.bean

class HotWordsBean {
    var list: List<String>? = null
}
