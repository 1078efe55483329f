/*
 * Queues events and flushes them on one background handler thread, created by whichever method
 * runs first. Event insertion is always posted, but flushes are scheduled only once
 * ReportCore.initialized is true, and each new event pushes a pending flush one second out, so a
 * burst yields a single flush.
 */
package com.drasarex.report.sdk;

import ai.dordevik.anurasdk.output.callbacks.ReportRunnable;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;

/**
 * 延迟合并上报调度器
 * 事件入队后延迟1秒触发刷新，期间的重复触发会被合并
 */
public abstract class ReportScheduler {

    public static final ReportRunnable flushTask = new ReportRunnable(8);
    public static Handler handler;

    public static synchronized void scheduleFlush() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("xh_report");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        if (!ReportCore.initialized) {
            return;
        }
        // Removing first keeps a queued flush from running twice; here the flush is posted with no
        // delay.
        handler.removeCallbacks(flushTask);
        handler.post(flushTask);
    }

    /** Same as scheduleFlush. */
    public static void flush() {
        scheduleFlush();
    }

    public static boolean enabled = false;

    public static synchronized void enqueueEvent(String eventName, long timestamp,
                                    HashMap attributes) {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("xh_report");
            thread.start();
            handler = new Handler(thread.getLooper());
        }

        // Insertion is queued before the initialized check, so events arriving before init are
        // still queued but not flushed by this call.
        handler.post(new InsertEventTask(eventName, timestamp, attributes, 1));

        if (!ReportCore.initialized) {
            return;
        }
        handler.removeCallbacks(flushTask);
        handler.postDelayed(flushTask, 1000L);
    }

    public static final ReportRunnable drainTask = new ReportRunnable(9);
}
