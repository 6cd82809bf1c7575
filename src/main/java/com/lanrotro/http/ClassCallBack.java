package com.lanrotro.http;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Callback that Gson-parses the response body into the type argument given to this class by the
 * (anonymous) subclass, e.g. {@code new ClassCallBack<Result2>()}. Subclasses implement onError
 * and onResponse.
 */
public abstract class ClassCallBack<T> extends Callback<T> {

    private static final Gson GSON = new Gson();

    @Override
    @SuppressWarnings("unchecked")
    public T parseNetworkResponse(Response response, int id) {
        String body;
        try {
            body = response.body() == null ? "" : response.body().string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Type superclass = getClass().getGenericSuperclass();
        Type type = superclass instanceof ParameterizedType
                ? ((ParameterizedType) superclass).getActualTypeArguments()[0]
                : Object.class;
        if (type == String.class) {
            return (T) body;
        }
        return (T) GSON.fromJson(body, type);
    }
}
