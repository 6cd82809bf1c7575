/*
 * Builds the OkHttp client with 30-second timeouts, a disk cache, body logging in debug builds
 * only, a token interceptor and a cache interceptor. initHttp hands one such client to
 * OkHttpUtils. getOkHttpClient can also be called directly, and each call builds a fresh client
 * and Cache.
 */
package com.sw.chargingbox.http

import com.sw.chargingbox.BuildConfig
import com.sw.chargingbox.base.BaseApplication
import com.sw.chargingbox.http.interceptor.CacheInterceptor
import com.sw.chargingbox.http.interceptor.TokenInterceptor
import com.zhy.http.okhttp.OkHttpUtils
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

open class HttpConfig {

    /**
     * CACHE_SIZE is 1024*1024*100 = 104,857,600 bytes, within Int range, and is widened to Long
     * for Cache.
     */
    companion object {
        //缓存
        const val OPEN_WELFARE_CACHE = true
        //缓存大小100M
        const val CACHE_SIZE = 1024*1024*100
    }

    fun initHttp() {
        OkHttpUtils.initClient(getOkHttpClient())
    }


    /**
     * okHttp client
     */
    fun getOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .cache(providesCache())
        //if debug include logging
        if (BuildConfig.DEBUG) {
            // Network interceptors run in the order they are added, so logging sees the request
            // before the token interceptor acts on it.
            builder.addNetworkInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            })
        }
        //缓存
        builder.addNetworkInterceptor(TokenInterceptor().interceptor())
            .addInterceptor(CacheInterceptor())
        // CacheInterceptor is an application interceptor, so it runs before OkHttp's cache layer.
        // Network interceptors run only for requests that actually reach the network.
        return builder.build()
    }


    /**
     * externalCacheDir can be null when external storage is unavailable, so the internal cacheDir
     * is the fallback; the files go in its SwCache subfolder.
     */
    private fun providesCache(): Cache {
        //缓存文件
        val cacheFile = File(BaseApplication.getAppContext().let { it.externalCacheDir ?: it.cacheDir }, "SwCache")
        return Cache(cacheFile, CACHE_SIZE.toLong())
    }

}
