package com.lanrotro.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * One SharedPreferences file for the whole app. Values keep their type: a get returns the type of
 * its default (Int, Long, Float, Boolean or String), so callers cast the result to that type.
 * Any other value is stored as its toString().
 */
object SPUtils {

    private const val FILE_NAME = "share_data"

    private lateinit var appContext: Context

    @JvmStatic
    fun initContext(context: Context) {
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun put(key: String, value: Any) {
        put(appContext, key, value)
    }

    @JvmStatic
    fun put(context: Context, key: String, value: Any) {
        val editor = prefs(context).edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @JvmStatic
    operator fun get(key: String, default: Any): Any {
        return get(appContext, key, default)
    }

    @JvmStatic
    operator fun get(context: Context, key: String, default: Any): Any {
        val sp = prefs(context)
        return when (default) {
            is String -> sp.getString(key, default) ?: default
            is Int -> sp.getInt(key, default)
            is Boolean -> sp.getBoolean(key, default)
            is Float -> sp.getFloat(key, default)
            is Long -> sp.getLong(key, default)
            else -> sp.getString(key, default.toString()) ?: default
        }
    }

    @JvmStatic
    fun remove(key: String) {
        prefs(appContext).edit().remove(key).apply()
    }

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
}
