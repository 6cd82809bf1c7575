/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * GMPreloadRequestInfo: plain holder of one preload request (slot and ad unit ids).
 */
package com.bytedance.msdk.api.v2;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;

import java.util.List;

public class GMPreloadRequestInfo {
    private final GMAdSlotBase adSlot;
    private final List<String> primeRitList;

    public GMPreloadRequestInfo(GMAdSlotBase adSlot, List<String> primeRitList) {
        this.adSlot = adSlot;
        this.primeRitList = primeRitList;
    }

    public GMAdSlotBase getAdSlot() {
        return adSlot;
    }

    public List<String> getPrimeRitList() {
        return primeRitList;
    }
}
