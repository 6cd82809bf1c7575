/*
 * Adapts Umeng's auth callbacks to the app's ThreePlatformAuthListener. Completion builds a user
 * entity from the result map, while error and cancel are passed straight on. Every callback does
 * nothing when no listener was given.
 */
package com.lanrotro.umeng.login;

import android.content.Context;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Turns the Umeng auth result into a ThreePlatformUserInfoEntity for the app's listener.
 * loginPlatform is 1 for WeChat and 2 for QQ; a missing field becomes "".
 */
public class UmAuthListener implements UMAuthListener {

    private final ThreePlatformAuthListener mListener;
    private final Context mContext;

    public UmAuthListener(ThreePlatformAuthListener listener, Context context) {
        mListener = listener;
        mContext = context;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
        if (mListener == null) return;
        // A null result map is still reported as a completion, with a null entity, so the listener
        // must handle null.
        if (map == null) {
            mListener.onAuthComplete(null);
            return;
        }
        String id = map.get("uid");
        // The id falls back from uid to unionid to openid, each tried when the previous one is
        // null or empty. If all three are empty, the entity gets "".
        if (id == null || id.isEmpty()) id = map.get("unionid");
        if (id == null || id.isEmpty()) id = map.get("openid");
        // Any media other than QQ is counted as platform 1.
        int platform = share_media == SHARE_MEDIA.QQ ? 2 : 1;
        mListener.onAuthComplete(new ThreePlatformUserInfoEntity(
                orEmpty(id), orEmpty(map.get("name")), orEmpty(map.get("iconurl")), platform));
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
        if (mListener != null) mListener.onAuthError();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int action) {
        if (mListener != null) mListener.onAuthCancel();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
