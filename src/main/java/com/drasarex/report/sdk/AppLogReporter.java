/*
 * Retries AppLog events that were stored in the local applog_event table, and turns each server
 * verdict into a scheduled report. retryPendingEvents reads a small batch of stored rows and
 * rebuilds each one as a key, value and type. It posts each event to the /jevent endpoint with an
 * EventSendCallback, which also receives the request JSON and the event type. handleEventResult
 * takes the parsed response and an event type. It may forward the event to AppLog, then tags the
 * event's value map with jevent success or fail and queues it through ReportScheduler.
 */
package com.drasarex.report.sdk;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppLogReporter {

    /**
     * Sends at most five stored rows per call. A row is skipped if its JSON lacks "key" or an
     * object "value". Rows are not deleted here, so the same rows are read again on the next call
     * unless other code removes them.
     */
    public static void retryPendingEvents() {
        final ReportDatabase reportDatabase = ReportDatabase.getInstance(ReportCore.app);
        final ArrayList<AppLogEvent> items = new ArrayList<>();
        final SQLiteDatabase db = reportDatabase.openDatabase();
        if (db != null) {
            // The limit argument "5" becomes SQL LIMIT 5. Any exception while querying ends the
            // loop, but the rows already parsed are still sent.
            try (Cursor cursor = db.query("applog_event", null, null, null, null, null, null, "5")) {
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        final long id = cursor.getLong(cursor.getColumnIndex("_id"));
                        final String json = cursor.getString(cursor.getColumnIndex("event_extra_events"));
                        final AppLogEvent event = new AppLogEvent();
                        // The row id is kept only after every required field parses. A row that
                        // fails to parse is never added to items.
                        event.rowId = -1L;
                        try {
                            final JSONObject object = new JSONObject(json);
                            event.key = object.getString("key");
                            event.value = object.getJSONObject("value");
                            // A stored event with no "type" field is treated as type 1.
                            event.type = object.optInt("type", 1);
                            event.rowId = id;
                            items.add(event);
                        } catch (JSONException ignore) {
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception ignore) {
            }
        }
        // Returns early when the database could not be opened or nothing parsed, so no request is
        // made.
        if (items.isEmpty()) {
            SdkLogger.d("AppLogReporter", "retry handle AppLog events, no events");
            return;
        }
        for (final AppLogEvent item : items) {
            SdkLogger.d("AppLogReporter", "retry send AppLog event,", item);
            final String eventKey = item.key;
            final JSONObject eventValue = item.value;
            final Integer eventType = item.type;
            final EventForwarder forwarder = new EventForwarder(item);
            final RetryFailLogger failLogger = new RetryFailLogger();
            // The request body holds only key and value. The type travels through
            // EventSendCallback rather than in the JSON.
            final JSONObject json = new JSONObject();
            try {
                json.put("key", eventKey);
                json.put("value", eventValue);
            } catch (JSONException ignore) {
            }
            // The URL is rebuilt for each item from ReportCore.getBaseUrl() plus "/jevent", so it
            // reflects the current base URL at send time.
            final String url = ReportUrlBuilder.buildReportUrl(ReportCore.app,
                    ReportCore.getBaseUrl() + "/jevent");
            new ApiRequest(url, json, new EventSendCallback(forwarder, json, eventType, failLogger)).start();
        }
    }

    /**
     * Expects a result of the form {"status":n,"data":{"key":...,"value":{...}}}. If any of these
     * is missing or has the wrong type, a JSONException is thrown before anything is queued, and
     * the result is only logged.
     */
    public static void handleEventResult(JSONObject result, Integer type) {
        try {
            final int status = result.getInt("status");
            final JSONObject data = result.getJSONObject("data");
            final String key = data.getString("key");
            final JSONObject value = data.getJSONObject("value");
            // Only status 1 counts as success. For example, status 1 with key "pay" and value
            // {"amt":3} calls onEventV3 if the gate allows, then queues "pay" with {amt:3,
            // jevent:success}.
            if (status == 1) {
                SdkLogger.d("AppLogReporter", "handleEvent success, status=1, call AppLog.onEventV3. eventKey=", key,
                        "resultValue=", value, "eventType=", type);
                // AppLog is called only when AppLogLoader enables this call site. The scheduling
                // below runs either way.
                if (AppLogLoader.isEnabledFor("AppLogReporter.parseResult#onEventV3")) {
                    AppLog.onEventV3(key, value, type);
                }
                final ConcurrentHashMap cache = DeviceInfo2.eventCache;
                final HashMap extras = new HashMap<>();
                // Copies the JSON value into a plain map for the scheduler. Keys whose JSON value
                // is null are kept as JSONObject.NULL, because opt returns that object.
                final Iterator<String> keys = value.keys();
                while (keys.hasNext()) {
                    final String name = keys.next();
                    extras.put(name, value.opt(name));
                }
                final HashMap params = new HashMap<>(extras);
                params.put("jevent", "success");
                final boolean initialized = ReportCore.initialized;
                // getString accepts an empty string, so this check is what stops an event with key
                // "" from being queued or fired.
                if (!TextUtils.isEmpty(key)) {
                    ReportScheduler.enqueueEvent(key, System.currentTimeMillis(), params);
                    ReportCore.onEventFired(key);
                }
            } else {
                SdkLogger.d("AppLogReporter", "handleEvent success, status=0, ignore");
                final ConcurrentHashMap cache = DeviceInfo2.eventCache;
                final HashMap extras = new HashMap<>();
                final Iterator<String> keys = value.keys();
                while (keys.hasNext()) {
                    final String name = keys.next();
                    extras.put(name, value.opt(name));
                }
                final HashMap params = new HashMap<>(extras);
                params.put("jevent", "fail");
                final boolean initialized = ReportCore.initialized;
                if (!TextUtils.isEmpty(key)) {
                    ReportScheduler.enqueueEvent(key, System.currentTimeMillis(), params);
                    ReportCore.onEventFired(key);
                }
            }
        } catch (JSONException e) {
            SdkLogger.d("AppLogReporter", "handleEvent success, parse result fail, ignore");
        }
    }

}
