/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * AdError: the error handed to the load-failure callbacks. The stand-in's ads never load, so
 * every load ends with NO_AD.
 */
package com.bytedance.msdk.api;

public class AdError {
    /** Code used by every stand-in load failure: no ad network is reachable, so there is no ad. */
    public static final int ERROR_CODE_NO_AD = 20001;

    public final int code;
    public final String message;
    public final int thirdSdkErrorCode;
    public final String thirdSdkErrorMessage;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
        this.thirdSdkErrorCode = code;
        this.thirdSdkErrorMessage = message;
    }

    /** The "no ad" answer given to every load request. */
    public static AdError noAd() {
        return new AdError(ERROR_CODE_NO_AD, "no ad: ad mediation is a stand-in here");
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
