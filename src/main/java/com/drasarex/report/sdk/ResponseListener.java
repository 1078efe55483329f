package com.drasarex.report.sdk;

import org.json.JSONObject;

/**
 * 响应监听器接口
 */
public interface ResponseListener {
    /**
     * Gets the status code. onResponse gets the body as JSON.
     */
    void onStatusCode(int code);

    void onResponse(JSONObject json);
}
