package com.drasarex.report.sdk;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * adtrack 上报回调（fire-and-forget）
 */
public final class AdTrackEventCallback implements EventCallback {

    public final String key;
    public final Map extras;

    public AdTrackEventCallback(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    /**
     * Sends a one-entry array {key, ts, ext} to /adtrack on ReportCore.getServerUrl(). The result argument and the response are ignored.
     */
    @Override
    public final void onEvent(Object result) {
        final ArrayList payload = new ArrayList();
        final HashMap entry = new HashMap();
        entry.put("key", key);
        // ts is the send time, not the time the event was recorded.
        entry.put("ts", System.currentTimeMillis());
        if (extras != null) {
            entry.put("ext", extras);
        }
        payload.add(entry);
        final String url = ReportUrlBuilder.buildReportUrl(ReportCore.app, ReportCore.getServerUrl() + "/adtrack");
        new ApiRequest(url, new JSONArray(payload), new NoOpReportCallback()).start();
    }
}
