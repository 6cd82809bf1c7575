package com.sw.chargingbox.core.piece.bean

/**
 * Draws left for one product.
 */
class DrawCountBean {
    var count: Int = 0
}
