/*
 * Success callback for one stored AppLog event. It deletes that event's row from the applog_event
 * table by rowId, then passes the server's data object and the event's type to
 * AppLogReporter.handleEventResult.
 */
package com.drasarex.report.sdk;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Forward AppLogEvent
 *
 */
public final class EventForwarder implements EventCallback {

    public final AppLogEvent source;

    public EventForwarder(AppLogEvent source) {
        this.source = source;
    }

    @Override
    public void onEvent(Object e) {
        JSONObject res = (JSONObject) e;
        ReportDatabase db = ReportDatabase.getInstance(ReportCore.app);
        db.deleteEvents("applog_event", Collections.singletonList(source.rowId));
        AppLogReporter.handleEventResult(res, source.type);
    }
}
