package com.sw.chargingbox.http.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        val cacheControl = response.cacheControl().toString()
        if (!cacheControl.contains("max-age")) {
            val cache = request.cacheControl().toString()
            response = response.newBuilder().header("Cache-Control", cache).removeHeader("Pragma").build()
            println()
        }
        return response
    }

}
