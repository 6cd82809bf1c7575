/*
 * Holds a third-party account's id, name, icon URL and login platform code.
 */
package com.lanrotro.umeng.login

class ThreePlatformUserInfoEntity(
    val id: String,
    val name: String,
    val iconUrl: String,
    val loginPlatform: Int,
)
