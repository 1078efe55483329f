/*
 * Loads the promotion plan from ReportCore's base URL plus /abevent as a RetryScheduler. It keeps
 * retrying with delays until a response with a non-zero cid arrives or the retry count passes its
 * limit, then passes the plan to the configured callback. Completion is stored in ConfigStore
 * prefs under key_promotion_plan_load_complete, and isRetryEnabled reads that flag, so once it is
 * set no further loads are attempted.
 */
package com.drasarex.report.sdk;

import ai.dordevik.anurasdk.output.audio.MultiTypeRunnable;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class PromotionPlanLoader extends RetryScheduler {
    
    public static final PromotionPlanLoader INSTANCE = new PromotionPlanLoader();

    @Override
    public final String getEventKey() {
        return "PromotionPlanLoader";
    }

    @Override
    public final String getBaseUrl() {
        return ReportCore.getBaseUrl() + "/abevent";
    }

    @Override
    public final boolean isRetryEnabled() {
        boolean isLoadComplete = ConfigStore.getPrefs().getBoolean("key_promotion_plan_load_complete", false);
        if (!isLoadComplete) {
            SdkLogger.log("PromotionPlanLoader 广告计划还未拉取完成，需尝试拉取");
        } else {
            SdkLogger.log("PromotionPlanLoader 广告计划已经拉取完成，不再拉取");
        }

        return !isLoadComplete;
    }

    @Override
    public final void loadRetry(boolean withRetry) {
        // The count is stored in prefs under this key, so it carries over between app runs.
        int retryCount = ConfigStore.getPrefs().getInt("key_event_count_PromotionPlanLoader", 0); //已计数的次数

        //已重试超限制
        if (retryCount > 12) {
            ConfigStore.getPrefs().edit().putBoolean("key_promotion_plan_load_complete", true).apply();
            SdkLogger.log("PromotionPlanLoader retry load：重试次数已经用尽，后续不会再重试");
            return;
        }

        //计算重试间隔
        long retryAfter = 0; //重试间隔
        // withRetry means send now with no wait, so the log reads 0 seconds. Otherwise counts 0–4
        // wait 2000 ms and counts of 5 or more wait 10000 ms; for example, count 7 waits 10 s.
        if (!withRetry) { //延时重试
            if (retryCount < 5) {
                retryAfter = 2000;
            } else {
                retryAfter = 10000;
            }
        }
        SdkLogger.log(ai.dordevik.anurasdk.output.util2.MiscUtils.buildString3("PromotionPlanLoader retry load：" +
                "已重试 ", retryCount, " 次，").append(retryAfter / 1000).append(" 秒后重试").toString());

        //开始重试
        if (withRetry) { //立即重试
            sendRetry(retryCount);
        } else { //延时重试
            handler.postDelayed(new MultiTypeRunnable(this, retryCount, 3), retryAfter);
        }
    }

    @Override
    public final boolean handleData(JSONObject response) {
        PromotionPlan plan = new PromotionPlan();
        plan.planId=response.optInt("cid", 0);
        ConcurrentHashMap eventCache = DeviceInfo2.eventCache;
        if (!response.isNull("ad_cpid")) {
            response.optString("ad_cpid");
        }
        if (!response.isNull("ad_aid")) {
            response.optString("ad_aid");
        }
        if (!response.isNull("ad_cid")) {
            response.optString("ad_cid");
        }
        if (!response.isNull("promotion_name")) {
            response.optString("promotion_name");
        }
        if (!response.isNull("project_name")) {
            response.optString("project_name");
        }
        if (!response.isNull("ad_cpname")) {
            response.optString("ad_cpname");
        }
        if (!response.isNull("ad_aname")) {
            response.optString("ad_aname");
        }

        //未拉取到广告计划
        if (plan.planId == 0) { //未拉取到广告计划
            return false;
        }

        SdkLogger.log("PromotionPlanLoader 广告计划拉取完成");
        ConfigStore.getPrefs().edit().putBoolean("key_promotion_plan_load_complete", true).apply(); //拉取到了广告计划
        // config can be null, so the callback runs only when both the config and its callback
        // exist.
        XHReportConfig config = ReportCore.config;
        XHReportCallback callback = config == null ? null : config.callback; //回调
        if (null != callback) {
            callback.onPromotionPlanLoaded(plan);
        }
        return true;
    }
}
