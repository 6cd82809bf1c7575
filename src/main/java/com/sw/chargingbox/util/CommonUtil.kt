/*
 * Small stateless helpers: a null-or-empty list test, an eight-character random id drawn from 0-9
 * and a-z, and a comma splitter.
 */
package com.sw.chargingbox.util

import java.util.StringTokenizer
import java.util.UUID

object CommonUtil {
    private var chars = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
            "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t",
            "u", "v", "w", "x", "y", "z")

    @JvmStatic
    fun <T> isEmpty(list: List<T>?): Boolean {
        return list == null || list.isEmpty()
    }

    /**
     * 生成随机字符串
     */
    @JvmStatic
    fun genUid(): String {
        val sb = StringBuilder()
        val uuidStr = UUID.randomUUID().toString()
        val uuid = uuidStr.replace("-", "")
        // Each of the eight passes takes 4 hex digits of the dashless 32-digit UUID and maps them
        // to one of 36 characters by modulo 0x24, e.g. "00ff" is 255, and 255 % 36 = 3, giving
        // "3".
        for (i in 0..7) {
            val subStr = uuid.substring(i * 4, i * 4 + 4)
            val index = Integer.parseInt(subStr, 16)
            sb.append(chars[index % 0x24])
        }
        return sb.toString()
    }

    @JvmStatic
    fun strToList(str: String) : ArrayList<String>{
        val list = ArrayList<String>()
        // StringTokenizer skips empty tokens, so "a,,b" gives [a, b] and an empty string gives an
        // empty list.
        val st = StringTokenizer(str, ",")
        for (i in 0 until st.countTokens()) {
            val strToken = st.nextToken()
            list.add(strToken)
        }
        return list
    }
}
