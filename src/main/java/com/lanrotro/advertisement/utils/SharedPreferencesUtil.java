/*
 * Wraps one private preferences file in a process-wide instance, so every caller of getInstance
 * reads and writes the same store. The setters write with apply, which updates the in-memory
 * values at once and saves them to disk in the background.
 */
package com.lanrotro.advertisement.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad library's own preferences file. getInstance keeps one instance, made from the first
 * non-null context (a different application context replaces it).
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "advertisement_sp";

    /**
     * Volatile so that a thread reading it after another thread has replaced it sees the new
     * object.
     */
    private static volatile SharedPreferencesUtil sInstance;

    private final Context mContext;
    private final SharedPreferences mSp;

    private SharedPreferencesUtil(Context context) {
        mContext = context;
        mSp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUtil getInstance(Context context) {
        // Prefers the application context so the held instance does not keep an Activity alive,
        // and falls back to the passed context when getApplicationContext yields null.
        Context app = context == null ? null : context.getApplicationContext();
        if (app == null) app = context;
        synchronized (SharedPreferencesUtil.class) {
            // The check and the replacement run under one class lock, so two threads cannot both
            // build an instance at once. A context equal to the held one reuses it.
            if (sInstance == null || (app != null && app != sInstance.mContext)) {
                sInstance = new SharedPreferencesUtil(app);
            }
        }
        return sInstance;
    }

    public void setBoolean(String key, boolean value) {
        mSp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mSp.getBoolean(key, defValue);
    }

    public void setInt(String key, int value) {
        mSp.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return mSp.getInt(key, defValue);
    }

    public void setFloat(String key, float value) {
        mSp.edit().putFloat(key, value).apply();
    }

    /**
     * 0 when nothing is stored.
     */
    public float getFloat(String key) {
        return mSp.getFloat(key, 0f);
    }

    public void setString(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return mSp.getString(key, defValue);
    }

    public void remove(String key) {
        mSp.edit().remove(key).apply();
    }
}
