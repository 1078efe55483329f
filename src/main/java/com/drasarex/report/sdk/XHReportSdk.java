package com.drasarex.report.sdk;

import ai.dordevik.anurasdk.output.callbacks.ReportRunnable;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;
import java.util.Map;

public abstract class XHReportSdk {

    /**
     * Whether events may be reported from here: the SDK is initialized (ReportCore.app set) and
     * this is the process selected by processSuffix. Otherwise events are dropped without notice.
     */
    private static boolean isReportProcess() {
        return ReportCore.app != null
                && ProcessChecker.isCurrentProcess(ReportCore.app, ReportCore.config == null ? null : ReportCore.config.processSuffix);
    }

    /**
     * Events from any process other than the one selected by processSuffix are dropped without
     * notice.
     */
    public static void reportEvent(String eventId) {
        if (isReportProcess()) {
            ReportCore.reportEvent(eventId, null, false);
        }
    }

    /** Like reportEvent(String), with the event's parameters. */
    public static void reportEvent(String eventId, Map params) {
        if (isReportProcess()) {
            ReportCore.reportEvent(eventId, params == null ? null : new HashMap<>(params), false);
        }
    }

    /** A behavior event with its attributes (see reportBehavior). */
    public static void report(String eventCode, Map customAttr) {
        reportBehavior(eventCode, customAttr);
    }

    public static void reportBehavior(String eventCode, Map customAttr) {
        if (!isReportProcess()) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // This is a shallow copy, so later changes the caller makes to the map don't reach the
        // queued event.
        HashMap attrCopy = customAttr != null ? new HashMap<>(customAttr) : null;
        //首次上报时创建行为上报线程
        synchronized (BehaviorReporter.class) {
            if (BehaviorReporter.handler == null) {
                HandlerThread thread = new HandlerThread("behavior_report");
                thread.start();
                BehaviorReporter.handler = new Handler(thread.getLooper());
            }
        }
        BehaviorReporter.handler.post(new InsertEventTask(eventCode, currentTimeMillis, attrCopy, 0));
        // Before init, events only queue. After init, each event pushes the flush back, so a burst
        // flushes once, 1 s after its last event.
        if (ReportCore.initialized) {
            Handler handler = BehaviorReporter.handler;
            ReportRunnable flushRunnable = BehaviorReporter.flushTask;
            handler.removeCallbacks(flushRunnable);
            BehaviorReporter.handler.postDelayed(flushRunnable, 1000L);
        }
    }
  

    //支付币种
    public enum PaymentCurrency {
        //人民币
        CNY,
        //美元
        USD,
    }
}
