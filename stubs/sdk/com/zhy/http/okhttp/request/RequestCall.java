/*
 * Stand-in for okhttputils (com.zhy.http.okhttp), which Maven Central does not serve.
 * RequestCall: sends the POST asynchronously through the client given to
 * OkHttpUtils.initClient (OkHttp enqueue). On the network thread the callback's
 * parseNetworkResponse turns a successful response into a result; then onResponse(result, id)
 * runs on the main thread. A failed call, a non-2xx answer or a parse exception goes to
 * onError(call, e, id) on the main thread instead.
 */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RequestCall {
    private final String url;
    private final String content;
    private final MediaType mediaType;
    private final int id;

    public RequestCall(String url, String content, MediaType mediaType, int id) {
        this.url = url;
        this.content = content;
        this.mediaType = mediaType;
        this.id = id;
    }

    public <T> void execute(final Callback<T> callback) {
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(mediaType, content))
                .build();
        final Handler main = new Handler(Looper.getMainLooper());
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                if (callback == null) {
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, e, id);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                if (callback == null) {
                    response.close();
                    return;
                }
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response code is: " + response.code());
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, id);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, e, id);
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }
}
