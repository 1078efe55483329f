/*
 * Response listener for a behavior-event upload that owns the batch it sent. On success it posts a
 * DeleteEventsTask for those items with argument 0 to BehaviorReporter's handler. On a status code
 * it posts ReportRunnable(3) to that same handler instead.
 */
package com.drasarex.report.sdk;

import ai.dordevik.anurasdk.output.callbacks.ReportRunnable;

import java.util.ArrayList;

import org.json.JSONObject;

public final class BehaviorResultCallback implements ResponseListener {

    public final ArrayList mItems;

    public BehaviorResultCallback(ArrayList items) {
        mItems = items;
    }

    @Override
    public final void onStatusCode(int statusCode) {
        // Requires BehaviorReporter.handler to exist already, which scheduleFlush creates.
        BehaviorReporter.handler.post(new ReportRunnable(3));
    }

    @Override
    public final void onResponse(JSONObject response) {
        BehaviorReporter.handler.post(new DeleteEventsTask(mItems, 0));
    }
}
