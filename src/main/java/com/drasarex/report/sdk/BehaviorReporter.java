/*
 * Runs behavior-event flushing on one background thread named "behavior_report". scheduleFlush
 * creates that thread and its Handler on the first call. After that, if ReportCore is initialized,
 * it posts the shared flushTask so it runs once, replacing any post still pending.
 */
package com.drasarex.report.sdk;

import ai.dordevik.anurasdk.output.callbacks.ReportRunnable;

import android.os.Handler;
import android.os.HandlerThread;

public abstract class BehaviorReporter {

    public static Handler handler;
    public static boolean enabled = false;

    public static final ReportRunnable flushTask = new ReportRunnable(5);
    public static final ReportRunnable retryTask = new ReportRunnable(6);

    /**
     * Synchronized so that concurrent first calls create only one HandlerThread. The handler is
     * created even before initialization, so callbacks that post to it have a handler as long as
     * this method was called first.
     */
    public static synchronized void scheduleFlush() {
        if (handler == null) {
            final HandlerThread thread = new HandlerThread("behavior_report");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        if (!ReportCore.initialized) return;
        // Removing the pending post first collapses bursts of calls into a single queued flush.
        handler.removeCallbacks(flushTask);
        handler.post(flushTask);
    }

}
