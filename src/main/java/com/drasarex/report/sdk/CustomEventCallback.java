/*
 * Sends one custom event made of the eventId, optional attributes and the ReportUrlBuilder
 * alternate parameters. It is sent as a one-entry JSON array to ReportCore.getEventsUrl(). The
 * result argument and the server response are both ignored.
 */
package com.drasarex.report.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public final class CustomEventCallback implements EventCallback {

    public final String eventId;
    public final Map attributes;

    public CustomEventCallback(String eventId, Map attributes) {
        this.eventId = eventId;
        this.attributes = attributes;
    }

    @Override
    public final void onEvent(Object result) {
        final ArrayList payload = new ArrayList();
        final HashMap entry = new HashMap();
        entry.put("eventId", eventId);
        // A null attributes map leaves the "attributes" key out rather than sending null.
        if (attributes != null) {
            entry.put("attributes", attributes);
        }
        // Merged after eventId and attributes, so an alternate parameter with either name
        // overwrites that entry.
        entry.putAll(ReportUrlBuilder.buildAlternateParams(ReportCore.app));
        payload.add(entry);
        final String url = ReportUrlBuilder.buildReportUrl(ReportCore.app, ReportCore.getEventsUrl());
        // NoOpBehaviorCallback discards the outcome, so a failed send is not retried from here.
        new ApiRequest(url, new JSONArray(payload), new NoOpBehaviorCallback()).start();
    }
}
