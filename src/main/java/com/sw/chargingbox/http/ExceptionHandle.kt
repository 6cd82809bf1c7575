/*
 * Maps any Throwable to a ResponseThrowable, so callers handle one error type with a code and
 * message. The when branches are tried top down, and the first match wins.
 */
package com.sw.chargingbox.http

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {
    fun handleException(e: Throwable): ResponseThrowable =
        when {
            // An error that is already mapped passes through unchanged and keeps its original
            // code.
            e is ResponseThrowable -> e
            e is HttpException -> ResponseThrowable(ERROR.HTTP_ERROR, e)
            e is JsonParseException
                    || e is JSONException
                    || e is ParseException
                    || e is MalformedJsonException -> ResponseThrowable(ERROR.PARSE_ERROR, e)
            e is ConnectException -> ResponseThrowable(ERROR.NETWORD_ERROR, e)//连接失败
            e is SSLException -> ResponseThrowable(ERROR.SSL_ERROR, e)//证书验证失败
            e is SocketTimeoutException -> ResponseThrowable(ERROR.TIMEOUT_ERROR, e)//连接超时
            // An unresolvable host is reported with the same code as a socket timeout.
            e is UnknownHostException -> ResponseThrowable(ERROR.TIMEOUT_ERROR, e)//连接超时
            // For example, IllegalStateException("boom") gives code ERROR.UNKNOWN.key with errMsg
            // "boom". A null or empty message falls to the last branch, which uses UNKNOWN's own
            // value.
            !e.message.isNullOrEmpty() -> ResponseThrowable(ERROR.UNKNOWN.key, e.message!!, e)
            else -> ResponseThrowable(ERROR.UNKNOWN, e)
        }

}
