/*
 * Turns a retry response into the next step. A true result from the owner's handleData ends the
 * loop. Every other outcome asks the owner for a delayed retry: a ret other than 200, missing
 * data, unhandled data, or a bare status code.
 */
package com.drasarex.report.sdk;

import org.json.JSONObject;

public final class RetryResponseListener implements ResponseListener {

    public final RetryScheduler owner;

    public RetryResponseListener(RetryScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(JSONObject object) {
        // optInt yields 0 for a missing ret, so a response without one counts as failed.
        if (object.optInt("ret") != 200) {
            owner.loadRetry(false);
            return;
        }
        JSONObject data = object.optJSONObject("data");
        if (data == null) {
            owner.loadRetry(false);
            return;
        }

        if (owner.handleData(data)) {
            return;
        }

        // 数据未被处理，延迟重试
        owner.loadRetry(false);
    }

    @Override
    public final void onStatusCode(int status) {
        owner.loadRetry(false);
    }
}
