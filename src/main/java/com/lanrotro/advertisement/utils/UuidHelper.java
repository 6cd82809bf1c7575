/*
 * Reads three device identifiers: Android ID, Wi-Fi MAC and IMEI. Each comes from its own static
 * method with no shared state, and every failure path returns an empty string instead of throwing.
 */
package com.lanrotro.advertisement.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device identifiers. Each returns "" when the identifier can't be read (no permission, no such
 * hardware, or the system refuses).
 */
public class UuidHelper {

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            // A missing value comes back as null, which is mapped to "".
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * MAC of wlan0 as "aa:bb:cc:dd:ee:ff" (lower case).
     */
    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 is used, compared without case. The loop ends at
                // the first one found, even when its hardware address is missing.
                if (!"wlan0".equalsIgnoreCase(nif.getName())) continue;
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) return "";
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    // Each byte becomes two hex digits joined by colons, so bytes 10 and 255 give
                    // "0a:ff".
                    sb.append(String.format("%02x", b & 0xff));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            // Errors from listing the interfaces are printed and then fall through to the final
            // "".
            e.printStackTrace();
        }
        return "";
    }

    /**
     * IMEI (device id) when READ_PHONE_STATE is granted and the system gives it out.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getImei(Context context) {
        try {
            // The permission is checked first, so a device without READ_PHONE_STATE gets ""
            // without reaching TelephonyManager. Any exception the system throws on the read also
            // ends in "".
            if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) return "";
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }
}
