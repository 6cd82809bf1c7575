/*
 * Stand-in for Umeng common (com.umeng.umsdk:common). Maven Central serves it, but its classes
 * fail the JVM's bytecode verifier once Robolectric instruments them (no stack map frames), so
 * it cannot load here. Statistics only: init records nothing and sends nothing.
 * UMConfigure: init/preInit remember that they ran; there is no OAID on this host, so getOaid
 * answers with an empty one; the UMID is a stable id derived from the package name.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.UUID;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean logEnabled;

    public static void preInit(Context context, String appKey, String channel) {
        log("preInit " + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        log("init " + channel);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid("");
    }

    public static String getUMIDString(Context context) {
        return UUID.nameUUIDFromBytes(context.getPackageName().getBytes()).toString().replace("-", "");
    }

    static void log(String message) {
        if (logEnabled) Log.d("UMConfigure", message);
    }
}
