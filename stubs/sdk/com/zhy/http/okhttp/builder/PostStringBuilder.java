/*
 * Stand-in for okhttputils (com.zhy.http.okhttp), which Maven Central does not serve.
 * PostStringBuilder: collects url, string content and media type of a POST request.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;

public class PostStringBuilder {
    private static final MediaType TEXT_PLAIN = MediaType.parse("text/plain;charset=utf-8");

    private String url;
    private String content = "";
    private MediaType mediaType = TEXT_PLAIN;

    public PostStringBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostStringBuilder content(String content) {
        this.content = content == null ? "" : content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType == null ? TEXT_PLAIN : mediaType;
        return this;
    }

    public RequestCall build() {
        return new RequestCall(url, content, mediaType, 0);
    }
}
