/*
 * Date helpers built on SimpleDateFormat and Calendar in the default locale and time zone. They
 * format a date or one some days earlier, shift a date by days, give the start and end of today,
 * and split a millisecond span into days and clock fields. getOffsetBegin builds on getBeginTime
 * to count the seconds since today started.
 */
package com.lanrotro.advertisement.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtil {
    fun format(cFormat: String?, date: Date?): String {
        val sdf = SimpleDateFormat(cFormat)
        return sdf.format(date)
    }

    /**
     * Calendar.add rolls over month and year boundaries. For example, before = 3 on March 2 gives
     * February 27, or February 28 in a leap year.
     */
    fun before(cFormat: String?, date: Date?, before: Int): String {
        val sdf = SimpleDateFormat(cFormat)
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, -before)
        return sdf.format(calendar.time)
    }

    //传入毫秒得到几天几小时
    fun longTimeToDay(timeLen: Long): String {
        val day: Long
        val hour: Long
        val minute: Long
        val second: Long
        val milliSecond: Long
        val ss = 1000
        val mi = ss * 60
        val hh = mi * 60
        val dd = hh * 24
        day = timeLen / dd
        hour = (timeLen - day * dd) / hh
        minute = (timeLen - day * dd - hour * hh) / mi
        second = (timeLen - day * dd - hour * hh - minute * mi) / ss
        milliSecond = timeLen - day * dd - hour * hh - minute * mi - second * ss
        val sb = StringBuffer()
        if (day > 0) {
            sb.append(day.toString() + "天 ")
        }
        if (hour >= 0) {
            // A single digit gets a leading zero, so 5 becomes "05:".
            sb.append((if (hour.toString().length == 1) '0'.toString() + "" + hour else hour.toString() + "") + ':')
        }
        if (minute >= 0) {
            sb.append((if (minute.toString().length == 1) '0'.toString() + "" + minute else minute.toString() + "") + ':')
        }
        if (second >= 0) {
            if (second.toString().length == 1) sb.append("0$second") else sb.append(second)
        }
        return sb.toString()
    }

    fun getBeginTime(): Date {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        return calendar.time
    }

    fun addDay(date: Date?, days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // A negative days value moves the date backwards.
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return calendar.time
    }

    /**
     * Returns today at 23:59:59 in the default time zone.
     */
    fun getEndTime(): Date {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        return calendar.time
    }

    /**
     * 获取距今天零点已过去的秒数
     */
    fun getOffsetBegin(): Long {
        // Integer division drops the fraction of a second, so 1 hour and 30.5 seconds past the
        // start gives 3630.
        return (System.currentTimeMillis() - getBeginTime().time) / 1000
    }
}
