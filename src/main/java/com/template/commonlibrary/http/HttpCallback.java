/*
 * Receives HTTP events: the outgoing Request at start, response details such as timestamp, code,
 * message, headers, body text and URL on success or response, and the Request with error text on
 * failure.
 */
package com.template.commonlibrary.http;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

public interface HttpCallback {

    void onStart(Request request);

    void onSuccess(
            long timestamp, boolean statusCode, int code,
            String message, List<String> header, String response, String url
    );

    void onResponse(
            long timestamp, boolean statusCode, int code, String message, MediaType mediaType,
            String response, List<String> header, String url, String method
    );

    void onError(Request request, String e);
}
