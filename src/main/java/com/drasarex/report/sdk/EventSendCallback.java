/*
 * Adapts a server response to two EventCallbacks for one event send. A reply with ret 200 passes
 * its data object to the success callback, and other ret values are dropped. Any exception, from
 * parsing or from the success callback, is caught and only logged.
 */
package com.drasarex.report.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventSendCallback implements ResponseListener {

    public final EventCallback successCallback;
    public final EventCallback failCallback;
    public final JSONObject eventJson;
    public final Integer eventType;

    public EventSendCallback(EventForwarder source, JSONObject eventJson, Integer eventType, EventCallback failCallback) {
        this.successCallback = source;
        this.eventJson = eventJson;
        this.eventType = eventType;
        this.failCallback = failCallback;
    }

    @Override
    public void onResponse(JSONObject result) {
        try {
            if (result.getInt("ret") == 200) {
                JSONObject data = result.getJSONObject("data");
                successCallback.onEvent(data);
            }
        } catch (Exception ignored) {
            SdkLogger.logAll("AppLogReporter", "sendEvent success, but parse result fail");
        }
    }

    /**
     * On a failure status the event JSON itself is changed to carry a type, 1 when eventType is
     * null, and is then handed to failCallback.
     */
    @Override
    public void onStatusCode(int code) {
        JSONObject json = eventJson;
        SdkLogger.logAll("AppLogReporter", "sendEvent fail, errorCode=", code);
        try {
            json.put("type", eventType != null ? eventType : 1);
        } catch (JSONException ignored) {
        }
        failCallback.onEvent(json);
    }
}
