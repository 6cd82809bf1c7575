/*
 * Stand-in for Umeng share and sign-in (com.umeng.socialize), which Maven Central does not serve.
 * UMShareAPI: the sign-in entry point. There is no platform app to ask, so getPlatformInfo
 * completes the sign-in itself on the main thread: onStart, then onComplete(platform, 0, data)
 * with an identity derived from the app's package name and the platform name (the same app and
 * platform always give the same ids):
 *   uid = unionid = SHA-256("<package>:<platform>:unionid"), first 32 hex digits,
 *   openid        = SHA-256("<package>:<platform>:openid"), first 32 hex digits,
 *   name          = "微信用户" / "QQ用户" (else the platform name) + the first 4 hex digits of uid,
 *   iconurl       = "" (no avatar).
 * isInstall answers true; deleteOauth reports onComplete(platform, 1, empty map) when given a
 * listener; the rest do nothing.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** Action value reported by getPlatformInfo. */
    public static final int ACTION_GET_PLATFORM_INFO = 0;
    /** Action value reported by deleteOauth. */
    public static final int ACTION_DELETE_OAUTH = 1;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        final Map<String, String> data = identity(activity.getPackageName(), platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, ACTION_GET_PLATFORM_INFO, data);
            }
        });
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_DELETE_OAUTH, Collections.<String, String>emptyMap());
            }
        });
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void release() {
    }

    private static Map<String, String> identity(String packageName, SHARE_MEDIA platform) {
        String base = packageName + ":" + platform.getName();
        String unionId = sha256Hex(base + ":unionid").substring(0, 32);
        String openId = sha256Hex(base + ":openid").substring(0, 32);
        String prefix;
        if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            prefix = "微信用户";
        } else if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) {
            prefix = "QQ用户";
        } else {
            prefix = platform.getName();
        }
        Map<String, String> data = new HashMap<>();
        data.put("uid", unionId);
        data.put("unionid", unionId);
        data.put("openid", openId);
        data.put("name", prefix + unionId.substring(0, 4));
        data.put("iconurl", "");
        return data;
    }

    private static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
