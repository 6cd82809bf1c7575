/*
 * Holds a user's profile fields; the no-argument constructor leaves wxId and name empty, and
 * SpUser reads an empty wxId as not logged in.
 */
package com.sw.chargingbox.core.user.bean

class UserInfoEntity {

    var wxId: String = ""
    var name: String = ""
    var imgUrl: String? = null
    var appId: String? = null

    /*
     * 登陆类型
     * */
    var loginType: Int? = null

    constructor()

    constructor(wxId: String, name: String, imgUrl: String?, appId: String?, loginType: Int?) {
        this.wxId = wxId
        this.name = name
        this.imgUrl = imgUrl
        this.appId = appId
        this.loginType = loginType
    }

}
