/*
 * Formats a Date with a caller-supplied SimpleDateFormat pattern, using the default locale and
 * time zone.
 */
package com.sw.chargingbox.util

import java.text.SimpleDateFormat
import java.util.Date

object DateUtil {
    /**
     * 将Date转换为字符串
     */
    @JvmStatic
    fun format(format: String,date: Date): String{
        return SimpleDateFormat(format).format(date)

    }
}
