package com.sw.chargingbox.util

import kotlin.random.Random

object OrderUtils {

    /**
     * Random order number of the given number of digits, never starting with 0.
     */
    @JvmStatic
    fun getCode(length: Int): String {
        val sb = StringBuilder()
        for (i in 0 until length) {
            sb.append(if (i == 0) Random.nextInt(1, 10) else Random.nextInt(10))
        }
        return sb.toString()
    }
}
