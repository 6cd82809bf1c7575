package com.sw.chargingbox.config;

import com.sw.chargingbox.R;

/**
 * Per-app ids and addresses. Kotlin code reads them both as fields (APP_ID) and through getters
 * (getAPP_ID()), so each is a public field with a public getter.
 * The values are placeholders for a debug build: the real ids (WeChat, QQ, Umeng, Bugly) are not
 * part of the project.
 */
public class Config {

    /**
     * Energy (电能) a user must have above this to exchange a product with free shipping.
     */
    public static final int NEED_ACTIVE = 100;

    /** This app's id on the app's own server (sent as "appId" by login, splash, ranking...). */
    public final String APP_ID = "1";

    /** Id of the product platform the app sells from (sent as "appId" by product lists and search). */
    public final String PLATFORM_ID = "1";

    public final String PRIVACY_POLICY_URL = "http://www.appsite.example/static/html/privacy.html";

    public final String WECHAT_APP_ID = "wx0000000000000000";

    public final String WECHAT_APP_SECRET = "00000000000000000000000000000000";

    public final String QQ_APP_ID = "1000000000";

    public final String QQ_APP_KEY = "0000000000000000";

    public final String UMENG_ID = "000000000000000000000000";

    public final String BUGLY_ID = "0000000000";

    /** Logo on the login screen. */
    public final int LOGO_RES_ID = R.drawable.ic_launcher;

    /** Image shared through Umeng. */
    public final int SHARE_PIC_RES_ID = R.drawable.ic_launcher;

    public String getAPP_ID() {
        return APP_ID;
    }

    public String getPLATFORM_ID() {
        return PLATFORM_ID;
    }

    public String getPRIVACY_POLICY_URL() {
        return PRIVACY_POLICY_URL;
    }

    public String getWECHAT_APP_ID() {
        return WECHAT_APP_ID;
    }

    public String getWECHAT_APP_SECRET() {
        return WECHAT_APP_SECRET;
    }

    public String getQQ_APP_ID() {
        return QQ_APP_ID;
    }

    public String getQQ_APP_KEY() {
        return QQ_APP_KEY;
    }

    public String getUMENG_ID() {
        return UMENG_ID;
    }

    public String getBUGLY_ID() {
        return BUGLY_ID;
    }

    public int getLOGO_RES_ID() {
        return LOGO_RES_ID;
    }

    public int getSHARE_PIC_RES_ID() {
        return SHARE_PIC_RES_ID;
    }
}
