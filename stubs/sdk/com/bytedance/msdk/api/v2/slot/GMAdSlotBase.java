/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * GMAdSlotBase: common type of the ad request slots (needed by GMPreloadRequestInfo).
 */
package com.bytedance.msdk.api.v2.slot;

public abstract class GMAdSlotBase {
    protected int downloadType;
    protected boolean bidNotify;

    public int getDownloadType() {
        return downloadType;
    }

    public boolean isBidNotify() {
        return bidNotify;
    }
}
