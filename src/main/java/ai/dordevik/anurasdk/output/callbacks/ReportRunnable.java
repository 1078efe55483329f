/*
 * The selector picks one job, and most jobs belong to two upload paths that share a pattern. A
 * static flag blocks a second request while one is in flight. A batch of stored events is read
 * from ReportDatabase and turned into a JSON array. An ApiRequest then posts it with a callback
 * that receives the batch's row ids. Behavior events (case 5) go to the events URL, while report
 * events (case 8) go to a configurable host and also carry ad show and click counters. Cases 3 and
 * 7 clear the matching flag and post a retry 30 seconds later.
 */
package ai.dordevik.anurasdk.output.callbacks;

import android.text.TextUtils;


import com.drasarex.report.sdk.ApiRequest;
import com.drasarex.report.sdk.BehaviorReporter;
import com.drasarex.report.sdk.BehaviorResultCallback;
import com.drasarex.report.sdk.NestedMapLoader;
import com.drasarex.report.sdk.ReportCore;
import com.drasarex.report.sdk.ReportDatabase;
import com.drasarex.report.sdk.ReportResultCallback;
import com.drasarex.report.sdk.ReportScheduler;
import com.drasarex.report.sdk.ReportUrlBuilder;
import com.drasarex.report.sdk.SdkLogger;
import com.drasarex.report.sdk.StoredEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;


import org.json.JSONArray;

public final class ReportRunnable implements Runnable {
    public final int selector;

    public ReportRunnable(int selector) {
        this.selector = selector;
    }

    @Override
    public final void run() {
        switch (selector) {
            // 0 and 1 were the empty executeSafely lambdas of CameraX's surface processors, and 2
            // only loaded RealFrontCameraMeasureFragment; none of them does anything.
            case 0:
            case 1:
            case 2:
                return;
            case 3:
                // Clears the in-flight flag before posting retryTask 30000 ms later on the shared
                // handler, so a later case-5 run can pass its guard.
                BehaviorReporter.enabled = false;
                BehaviorReporter.handler.postDelayed(BehaviorReporter.retryTask, 30000L);
                return;
            case 5: {
                // enabled is set to true just before a request starts and is cleared in case 3, so
                // while it is true a run logs and returns without touching the database.
                if (BehaviorReporter.enabled) {
                    SdkLogger.log("Pre behavior report is requesting, will pending");
                    return;
                }
                ReportDatabase db = ReportDatabase.getInstance(ReportCore.app);
                ArrayList<StoredEvent> events = db.queryEvents("behavior_event", "5");
                // An empty batch sends nothing and leaves enabled false.
                if (events.isEmpty()) {
                    SdkLogger.log("The behavior report data is empty");
                    return;
                }
                // ids and jsonList grow in step, one entry per event, so the callback's ids follow
                // the same order as the JSON array.
                ArrayList<Long> ids = new ArrayList<>();
                ArrayList<Map<String, Object>> jsonList = new ArrayList<>();
                for (StoredEvent event : events) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("eventId", event.key);
                    HashMap extras = event.extras;
                    // When extras is null the event simply has no attributes key.
                    if (extras != null) {
                        map.put("attributes", extras);
                    }
                    // The shared parameters are merged last, so any key they share with eventId or
                    // attributes overwrites the event's own value.
                    map.putAll(ReportUrlBuilder.buildAlternateParams(ReportCore.app));
                    jsonList.add(map);
                    ids.add(Long.valueOf(event.id));
                }
                JSONArray jsonArray = new JSONArray(jsonList);
                ApiRequest request = new ApiRequest(ReportCore.getEventsUrl(), jsonArray, new BehaviorResultCallback(ids));
                // The flag is raised before start(), so any run arriving while the request is in
                // flight stops at the guard above.
                BehaviorReporter.enabled = true;
                request.start();
                return;
            }
            case 6:
                BehaviorReporter.scheduleFlush();
                return;
            case 7:
                // Same as case 3 for the report path: it clears ReportScheduler.enabled and posts
                // drainTask 30000 ms later.
                ReportScheduler.enabled = false;
                ReportScheduler.handler.postDelayed(ReportScheduler.drainTask, 30000L);
                return;
            case 8: {
                // Same guard as case 5, using the report path's own flag, so the two upload paths
                // never block each other.
                if (ReportScheduler.enabled) {
                    SdkLogger.log("Pre report is requesting, will pending");
                    return;
                }
                ReportDatabase db2 = ReportDatabase.getInstance(ReportCore.app);
                ArrayList<StoredEvent> events2 = db2.queryEvents("report_event", "20");
                if (events2.isEmpty()) {
                    SdkLogger.log("The report data is empty");
                    return;
                }
                // ReportCore gives the configured report host (or its default); /adtrack is then
                // appended, so a host h becomes h/adtrack before ReportUrlBuilder receives it with
                // the app.
                String baseUrl_3 = ReportCore.getReportHost() + "/adtrack";
                String url = ReportUrlBuilder.buildReportUrl(ReportCore.app, baseUrl_3);
                ArrayList<Long> ids = new ArrayList<>();
                ArrayList<Map<String, Object>> jsonList = new ArrayList<>();
                for (StoredEvent event : events2) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("key", event.key);
                    map.put("ts", event.timestamp);
                    HashMap extras = event.extras;
                    if (extras != null) {
                        map.put("ext", extras);
                    }
                    // With config null the channel reads as "" and jchannel is left out, so it is
                    // added only when config holds a non-empty channel.
                    if (!TextUtils.isEmpty(ReportCore.config != null ? ReportCore.config.channel : "")) {
                        String channel = ReportCore.config != null ? ReportCore.config.channel : "";
                        map.put("jchannel", channel);
                    }
                    // Each value is itself a map of counters; the totals are summed over all of them
                    HashMap counterMap = NestedMapLoader.loadNestedIntMap("key_ad_show_counter_map");
                    // The counter maps are reloaded for every event in the loop, so each entry in
                    // the batch carries its own copy of ad_s and ad_s_count.
                    if (counterMap != null) {
                        map.put("ad_s", counterMap);
                        // Example: {"a": {"x": 2, "y": 3}, "b": {"z": 1}} gives 2 + 3 + 1 = 6.
                        // Every inner value must be an Integer, or the cast throws.
                        int totalShow = 0;
                        Iterator iter = counterMap.entrySet().iterator();
                        while (iter.hasNext()) {
                            Map.Entry e = (Map.Entry) iter.next();
                            Map countMap = (Map) e.getValue();
                            for (Object count_key : countMap.entrySet()) {
                                totalShow += ((Integer) ((Map.Entry) count_key).getValue()).intValue();
                            }
                        }
                        map.put("ad_s_count", totalShow);
                    }
                    HashMap clickMap = NestedMapLoader.loadNestedIntMap("key_ad_click_counter_map");
                    if (clickMap != null) {
                        map.put("ad_c", clickMap);
                        // Clicks are totalled the same way as shows, giving the sum across all
                        // inner maps.
                        int totalClick = 0;
                        Iterator iter = clickMap.entrySet().iterator();
                        while (iter.hasNext()) {
                            Map.Entry e = (Map.Entry) iter.next();
                            Map cMap = (Map) e.getValue();
                            for (Object cKey : cMap.entrySet()) {
                                totalClick += ((Integer) ((Map.Entry) cKey).getValue()).intValue();
                            }
                        }
                        map.put("ad_c_count", totalClick);
                    }
                    jsonList.add(map);
                    ids.add(Long.valueOf(event.id));
                }
                JSONArray jsonArray = new JSONArray(jsonList);
                ApiRequest request = new ApiRequest(url, jsonArray, new ReportResultCallback(ids));
                // As in case 5, the flag is raised before start() so overlapping runs are held
                // off.
                ReportScheduler.enabled = true;
                request.start();
                return;
            }
            // Selector 4, values above 8 and all negatives reach this branch and call
            // ReportScheduler.flush().
            default:
                ReportScheduler.flush();
                return;
        }
    }
}
