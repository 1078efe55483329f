/*
 * Response listener for a report-event upload that owns the batch it sent. On success it posts a
 * DeleteEventsTask for those items with argument 1 to ReportScheduler's handler. On a status code
 * it posts ReportRunnable(7) to that same handler.
 */
package com.drasarex.report.sdk;

import ai.dordevik.anurasdk.output.callbacks.ReportRunnable;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ReportResultCallback implements ResponseListener {

    public final ArrayList mItems;

    public ReportResultCallback(ArrayList items) {
        mItems = items;
    }

    @Override
    public final void onStatusCode(int statusCode) {
        // Requires ReportScheduler.handler to exist before the request completes.
        ReportScheduler.handler.post(new ReportRunnable(7));
    }

    @Override
    public final void onResponse(JSONObject response) {
        ReportScheduler.handler.post(new DeleteEventsTask(mItems, 1));
    }
}
