package com.drasarex.report.sdk;

import org.json.JSONObject;

/**
 * Results the report SDK hands to the app (XHReportConfig.callback).
 */
public interface XHReportCallback {
    /** The app-status answer of /v/v; true when the app handled it itself. */
    boolean handleAppStatus(JSONObject jsonObject);

    /** The content of a newly loaded init config. */
    void onExtraConfigLoad(String svrConfig);

    void onPromotionPlanLoaded(PromotionPlan plan);

    void onPaidUserIdentified();
}
