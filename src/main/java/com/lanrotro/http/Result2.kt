package com.lanrotro.http

/**
 * Server answer in the second envelope: code 1 is success, message says why otherwise, data holds
 * the data. Filled by Gson; a missing data is null whatever T says.
 */
class Result2<T>(
    val code: Int,
    val message: String,
    val data: T
) {
    override fun toString(): String = "Result2(code=$code, message=$message, data=$data)"
}
