/*
 * Response listener that discards both the status code and the response body, for requests whose
 * outcome is not acted on.
 */
package com.drasarex.report.sdk;

import org.json.JSONObject;

public final class NoOpBehaviorCallback implements ResponseListener {
    @Override
    public final void onStatusCode(int statusCode) {
        // ignore
    }

    @Override
    public final void onResponse(JSONObject response) {
        // ignore
    }
}
