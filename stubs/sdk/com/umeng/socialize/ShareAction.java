/*
 * Stand-in for Umeng share and sign-in (com.umeng.socialize), which Maven Central does not serve.
 * ShareAction: there is no share panel or target app here, so open() and share() share nothing
 * and report onCancel for the platform on the main thread (never a success).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private UMImage media;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = platforms == null ? new SHARE_MEDIA[0] : platforms;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Would open the share panel: reports cancel for the first listed platform. */
    public void open() {
        cancel(displayList.length > 0 ? displayList[0] : null);
    }

    /** Would share straight to the set platform: reports cancel for it. */
    public void share() {
        cancel(platform);
    }

    private void cancel(final SHARE_MEDIA target) {
        Log.i("ShareAction", "share to " + target + " not carried out (stand-in: no share target)");
        final UMShareListener listener = callback;
        if (listener == null || target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onCancel(target);
            }
        });
    }
}
