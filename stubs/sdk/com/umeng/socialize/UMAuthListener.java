/*
 * Stand-in for Umeng share and sign-in (com.umeng.socialize), which Maven Central does not serve.
 * UMAuthListener: result of a sign-in (getPlatformInfo) or of removing one (deleteOauth).
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable throwable);

    void onCancel(SHARE_MEDIA platform, int action);
}
