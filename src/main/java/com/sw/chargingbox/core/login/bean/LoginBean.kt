/*
 * Holds login data: user profile fields, activity, integral and time counters, and a token.
 */
package com.sw.chargingbox.core.login.bean

class LoginBean {

    val wxId: String? = null
    val name: String? = null
    val imgUrl: String? = null
    val type: Int? = null
    val appId: String? = null

    val activity: Int = 0
    val integral: Int = 0
    val time: Int = 0

    val token: String? = null
}
