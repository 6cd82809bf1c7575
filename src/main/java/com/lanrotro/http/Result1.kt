package com.lanrotro.http

/**
 * Server answer with a body: resultCode 1 is success, resultMsg says why otherwise, resultBody
 * holds the data. Filled by Gson; a missing body is null whatever T says.
 */
class Result1<T>(
    val resultCode: Int,
    val resultMsg: String,
    val resultBody: T
) {
    override fun toString(): String = "Result1(resultCode=$resultCode, resultMsg=$resultMsg, resultBody=$resultBody)"
}
