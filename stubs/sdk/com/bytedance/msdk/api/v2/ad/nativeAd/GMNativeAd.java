/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * GMNativeAd: one loaded feed ad. The stand-in never loads one, so nothing implements it.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

public interface GMNativeAd {
    void render();

    void setNativeAdListener(GMNativeExpressAdListener listener);

    View getExpressView();

    void setDislikeCallback(Activity activity, GMDislikeCallback callback);

    void destroy();
}
