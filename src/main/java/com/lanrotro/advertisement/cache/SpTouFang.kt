/*
 * Keeps a set of values in shared preferences: an eCPM float, a video count, a random-count float,
 * and a flag that a config exists. The setters overwrite and the getters return the stored value
 * or a default. The flag is written separately, so it only shows that saveHaveConfig ran.
 */
package com.lanrotro.advertisement.cache

import android.content.Context
import com.lanrotro.advertisement.utils.SharedPreferencesUtil

object SpTouFang {

    private const val TF_ECPM = "tf_ecpm"
    private const val TF_COUNT = "tf_count"
    private const val TF_RANDOM_COUNT = "tf_random_count"
    private const val HAVE_CONFIG = "have_config"

    @JvmStatic
    fun saveEcpm(context: Context?, ecpm: Float) {
        SharedPreferencesUtil.getInstance(context).setFloat(TF_ECPM, ecpm)
    }

    @JvmStatic
    fun getEcpm(context: Context?): Float {
        // Calls getFloat without an explicit default, so an unsaved value reads as whatever
        // SharedPreferencesUtil returns.
        return SharedPreferencesUtil.getInstance(context).getFloat(TF_ECPM)
    }

    @JvmStatic
    fun saveVideoCount(context: Context?, count: Int) {
        SharedPreferencesUtil.getInstance(context).setInt(TF_COUNT, count)
    }

    @JvmStatic
    fun getVideoCount(context: Context?): Int {
        // Falls back to 20 until a count has been saved.
        return SharedPreferencesUtil.getInstance(context).getInt(TF_COUNT, 20)
    }

    @JvmStatic
    fun saveRandomCount(context: Context?, count: Float) {
        SharedPreferencesUtil.getInstance(context).setFloat(TF_RANDOM_COUNT, count)
    }

    @JvmStatic
    fun getRandomCount(context: Context?): Float {
        return SharedPreferencesUtil.getInstance(context).getFloat(TF_RANDOM_COUNT)
    }

    @JvmStatic
    fun saveHaveConfig(context: Context?) {
        SharedPreferencesUtil.getInstance(context).setBoolean(HAVE_CONFIG, true)
    }

    @JvmStatic
    fun haveConfig(context: Context?): Boolean {
        return SharedPreferencesUtil.getInstance(context).getBoolean(HAVE_CONFIG, false)
    }
}
