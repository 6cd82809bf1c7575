package com.sw.chargingbox.core.piece.bean

/**
 * The user's pieces of one product: fragments maps "1".."n" to the count of that piece, countDown
 * is the ms until they expire.
 */
class FragmentBean {
    var fragments: Map<String, Int>? = null
    var countDown: Long = 0
}
