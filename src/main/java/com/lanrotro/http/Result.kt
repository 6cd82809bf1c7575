package com.lanrotro.http

/**
 * Server answer without a body: resultCode 1 is success, resultMsg says why otherwise.
 */
class Result {
    val resultCode: Int = 0
    val resultMsg: String = ""
}
