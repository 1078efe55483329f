/*
 * Sends at most one heartbeat event per local calendar day, keeping the last send time in
 * preferences and handing the event to ReportScheduler.
 */
package com.drasarex.report.sdk;

import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * 心跳上报器
 * 用于每日一次的心跳事件上报
 */
public abstract class HeartbeatReporter {

    /**
     * 上报日心跳事件
     * 同一天内只会上报一次
     */
    public static void sendDailyHeartbeat() {
        SharedPreferences prefs = ConfigStore.getPrefs();
        long lastTriggerTime = prefs.getLong("key_heartbeat_trigger_time", 0);
        long now = System.currentTimeMillis();
        SdkLogger.log("check heartbeat");
        // A stored time of zero means no heartbeat yet, so it is sent straight away.
        if (lastTriggerTime != 0) {
            Calendar lastTriggerCal = Calendar.getInstance();
            lastTriggerCal.setTimeInMillis(lastTriggerTime);
            Calendar now1 = Calendar.getInstance();
            now1.setTimeInMillis(now);
            // Same era, year and day of year in the default time zone means it was already sent
            // today; 23:59 followed by 00:01 the next day differ in DAY_OF_YEAR and send again.
            if (lastTriggerCal.get(Calendar.ERA) == now1.get(Calendar.ERA)
                    && lastTriggerCal.get(Calendar.YEAR) == now1.get(Calendar.YEAR)
                    && lastTriggerCal.get(Calendar.DAY_OF_YEAR) == now1.get(Calendar.DAY_OF_YEAR)) {
                return;
            }
        }
        ConfigStore.getPrefs().edit().putLong("key_heartbeat_trigger_time", now).apply();
        SdkLogger.log("report heartbeat");
        ReportScheduler.enqueueEvent("xh_heartbeat", now, null);
    }

}
