/*
 * Callbacks for third-party login authorization; completion may carry null user info.
 */
package com.lanrotro.umeng.login

/**
 * 三方授权登录回调
 */
interface ThreePlatformAuthListener {
    fun onAuthComplete(threePlatformUserInfoEntity: ThreePlatformUserInfoEntity?)
    fun onAuthCancel()
    fun onAuthError()
}
