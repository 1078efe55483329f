/*
 * Tracks the app's activities through the Application lifecycle callbacks to drive start
 * reporting, foreground and background switches, and deferred work. onActivityCreated and
 * onActivityDestroyed keep createdCount and the weak reference list in step. onActivityStarted and
 * onActivityStopped use startedCount to detect the app coming to the foreground (0 to 1) and
 * leaving it (1 to 0). If ReportCore is not yet initialized, the first creation only sets
 * pendingStartReport, which ReportCore.onInitialized later consumes. checkLaunchReferrer and
 * finishAllActivities walk the same activityRefs list, and dispatchVisibility runs the listeners'
 * parked retry tasks when the app becomes visible.
 */
package com.drasarex.report.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    // 计数
    public int createdCount = 0;
    /**
     * Started minus stopped activities; it is zero while no activity is started.
     */
    public int startedCount = 0;

    // 记录当前存活的 Activity（弱引用）
    public final LinkedList<WeakReference<Activity>> activityRefs = new LinkedList<>();

    // 保存待执行的任务，在指定页面 resumed 时执行
    public AppStatusLauncher pendingResumeTask = null;

    // 当前 resumed 的 Activity 类
    public Class resumedClass = null;

    /**
     * Read by dispatchVisibility on every foreground or background switch.
     */
    public final ArrayList<OnAppVisibleListener> visibleListeners = new ArrayList<>();

    // Activities finished in onActivityCreated without being counted
    private final Set<Activity> uncountedActivities =
            Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    /**
     * Set to TRUE when the first activity is created before initialization;
     * ReportCore.onInitialized then sends xh_start and resets it to null.
     */
    public Boolean pendingStartReport = null;
    /**
     * Resolved once by checkLaunchReferrer; "" marks a failed lookup, which is not tried again.
     */
    public String launcherClassName = null;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // AppStatusActivity is never finished here, even while exiting.
        if (!(activity instanceof AppStatusActivity)) {
            if (ExitGuard.exiting) {
                // Kept in this set so onActivityDestroyed skips the counters for it, since it was
                // never added to activityRefs or counted in createdCount.
                uncountedActivities.add(activity);
                activity.finish();
                return;
            }
        }

        activityRefs.add(new WeakReference<>(activity));
        // Post-increment, so the block runs when createdCount goes from 0 to 1. Because destroy
        // decrements the count, this can happen again in one process, but reportEvent keeps a
        // prefs flag and sends xh_start only once.
        if (createdCount++ == 0) {
            if (ReportCore.initialized) {
                SdkLogger.log("activity created, report start");
                ReportCore.reportEvent("xh_start", null, false);
                checkLaunchReferrer();
            } else {
                pendingStartReport = Boolean.TRUE;
                SdkLogger.log("activity created, but not init");
            }
        }

        // Runs on every activity creation once initialized, not only on the first.
        if (ReportCore.initialized) {
            HeartbeatReporter.sendDailyHeartbeat();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The check comes before the increment, so only a start from zero counts as coming to the
        // foreground.
        if (startedCount == 0) {
            RetryScheduler.retrying = true;
            dispatchVisibility(true);
            ReportScheduler.flush();
            BehaviorReporter.scheduleFlush();
            AppLogReporter.retryPendingEvents();
        }
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Recorded for every resumed activity, whitelisted or not.
        resumedClass = activity.getClass();

        // 获取白名单页面
        XHReportConfig cfg = ReportCore.config;
        // With no config or no whitelist the list is empty, so the pending task never runs.
        List<Class> whiteList = (cfg != null && cfg.whiteListActivities != null)
                ? cfg.whiteListActivities
                : new ArrayList<Class>();

        if (!whiteList.contains(activity.getClass())) {
            return;
        }

        // Cleared after it runs, so it runs on the first whitelisted resume only.
        if (pendingResumeTask != null) {
            pendingResumeTask.run();
            pendingResumeTask = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pre-decrement, so this fires when the last started activity stops.
        if (--startedCount == 0) {
            RetryScheduler.retrying = false;
            dispatchVisibility(false);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity,
                                            Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Activities finished during exit were never counted and must not decrement createdCount.
        if (uncountedActivities.remove(activity)) {
            return;
        }
        createdCount--;

        // Removes only the first reference to this activity; cleared references stay in the list.
        Iterator<WeakReference<Activity>> it = activityRefs.iterator();
        while (it.hasNext()) {
            WeakReference<Activity> ref = it.next();
            if (ref != null && ref.get() == activity) {
                it.remove();
                return;
            }
        }
    }

    public void checkLaunchReferrer() {
        try {
            // Stops at the first live activity whose class is the package's launch activity;
            // cleared references are skipped.
            for (WeakReference<Activity> ref : activityRefs) {
                Activity act = ref.get();
                if (act == null) continue;

                if (launcherClassName == null) {
                    try {
                        Intent launchIntent = act.getPackageManager().getLaunchIntentForPackage(act.getPackageName());
                        if (launchIntent != null) {
                            ComponentName cn = launchIntent.getComponent();
                            if (cn != null) {
                                launcherClassName = cn.getClassName(); // e.g. "com.example.MainActivity"
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }

                // With "" the launch intent is not looked up again, and no activity class name
                // matches it.
                if (launcherClassName == null) {
                    launcherClassName = "";
                }

                String actClass = act.getClass().getName();
                if (TextUtils.equals(actClass, launcherClassName)) {
                    ReportCore.reportLaunchReferrer(act);
                    return;
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 主动关闭所有 Activity
     */
    public void finishAllActivities() {
        // Walks from the newest reference to the oldest, finishing each live activity and
        // unlinking its reference; cleared references remain. onActivityDestroyed later finds no
        // reference for these but still decrements createdCount.
        ListIterator<WeakReference<Activity>> it = activityRefs.listIterator(activityRefs.size());
        while (it.hasPrevious()) {
            WeakReference<Activity> ref = it.previous();
            if (ref == null) continue;
            Activity act = ref.get();
            if (act != null) {
                act.finish();
                it.remove();
            }
        }
    }

    public void dispatchVisibility(boolean visible) {
        try {
            // This iterates the listeners list itself, not a copy.
            ArrayList<OnAppVisibleListener> snapshot = visibleListeners;
            for (OnAppVisibleListener listener : snapshot) {
                // Every listener is cast to AppVisibleListener; any other type throws
                // ClassCastException, and the outer catch then ends the whole dispatch.
                AppVisibleListener visibleListener = (AppVisibleListener) listener;
                if (visible) {
                    // 应用回到前台时执行挂起的任务
                    RetryScheduler scheduler = visibleListener.owner;
                    // Runs the scheduler's parked retry at most once per switch to visible, then
                    // clears the field.
                    Runnable task = scheduler.pendingRetry;
                    if (task != null) {
                        task.run();
                        scheduler.pendingRetry = null;
                    }
                }
            }
        } catch (Exception e) {
            // ignore
        }
    }
}
