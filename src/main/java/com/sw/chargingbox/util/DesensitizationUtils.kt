/*
 * Masks a display name for display, keeping only its first and last characters visible.
 */
package com.sw.chargingbox.util

import android.text.TextUtils

object DesensitizationUtils {
    /**
     * 隐藏名字，只显示第一个字和最后一个字（两个字时只显示第一个字）
     */
    @JvmStatic
    fun getShowName(name: String): String {
        var name = name
        if (TextUtils.isEmpty(name)) {
            name = ""
            return name
        }
        // An empty name returns "", one character is kept as is, two characters become the first
        // plus "*", and longer names keep both ends, e.g. "abcd" becomes "a**d".
        when (name.length) {
            2 -> name = name.substring(0, 1) + "*"
            1 -> name = name
            else -> {
                val sb = StringBuffer()
                var i = 0
                val length = name.length - 2
                while (i < length) {
                    sb.append("*")
                    i++
                }
                val oneStr = name.substring(0, 1)
                val twoStr = sb.toString()
                val threeStr = name.substring(name.length - 1, name.length)
                name = oneStr + twoStr + threeStr
            }
        }
        return name
    }
}
