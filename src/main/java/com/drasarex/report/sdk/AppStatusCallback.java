/*
 * Acts on an app status response only when ret is 200 and a data object is present. A callback
 * from ReportCore.config may claim the response first. Otherwise data.type picks the action: 1
 * finishes all tracked activities and exits the process, and 2 finishes them and throws. Type 3
 * runs an AppStatusLauncher at once or leaves it with the tracker to run later; any other type
 * does nothing.
 */
package com.drasarex.report.sdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**App状态管理*/
public final class AppStatusCallback implements ResponseListener {

    /**
     * Status codes passed here are ignored.
     */
    @Override
    public final void onStatusCode(int status) {
    }

    @Override
    public final void onResponse(JSONObject object) {
        if (object.optInt("ret") != 200) {
            return;
        }
        JSONObject data = object.optJSONObject("data");
        if (data == null) {
            return;
        }
        XHReportConfig config = ReportCore.config;
        XHReportCallback callback = config != null ? config.callback : null;
        // A callback that returns true claims the data and skips all default handling.
        if (callback != null && callback.handleAppStatus(data)) {
            return;
        }
        int type = data.optInt("type", 0);
        ActivityTracker tracker = ReportCore.lifecycleCallbacks;
        if (type == 1) {
            if (tracker != null) {
                tracker.finishAllActivities();
            }
            System.exit(0);
            return;
        }
        if (type == 2) {
            if (tracker != null) {
                tracker.finishAllActivities();
            }
            // Throws after finishing the activities, so the exception reaches whoever invoked
            // onResponse.
            throw new IllegalStateException("app not support");
        }
        if (type == 3) {
            if (tracker == null) {
                return;
            }
            AppStatusLauncher task = new AppStatusLauncher(data);
            XHReportConfig cfg = ReportCore.config;
            List<?> ignored;
            if (cfg != null) {
                ignored = cfg.ignoredActivities;
                if (ignored == null) {
                    ignored = new ArrayList<>();
                }
            } else {
                ignored = new ArrayList<>();
            }
            // With no ignored activities configured, the launcher runs right away.
            if (ignored.isEmpty()) {
                task.run();
                return;
            }
            Class<?> current = tracker.resumedClass;
            // Runs now only when the resumed activity's class is in the ignored list; otherwise
            // the task waits in pendingResumeTask and replaces any earlier task there.
            if (current != null && ignored.contains(current)) {
                task.run();
            } else {
                tracker.pendingResumeTask = task;
            }
        }
    }
}
