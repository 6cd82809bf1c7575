package com.sw.chargingbox.core.puzzle.bean

/**
 * Pieces of one product for the puzzle grid: the product image, the ms until the pieces expire and
 * the count of each piece keyed "1".."9".
 */
class FragmentCountBean {
    var img: String? = null
    var countDown: Long = 0
    var fragments: Map<String, Int>? = null
}
