/*
 * Stand-in for Umeng share and sign-in (com.umeng.socialize), which Maven Central does not serve.
 * SHARE_MEDIA: the share/sign-in platforms the app names. getName() gives the constant's name.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE;

    public String getName() {
        return name();
    }
}
