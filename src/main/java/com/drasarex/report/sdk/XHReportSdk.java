package com.drasarex.report.sdk;

import ai.dordevik.anurasdk.output.II11.l1;
import ai.dordevik.anurasdk.output.lllll.I1;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;
import java.util.Map;

public abstract class XHReportSdk {

    /**
     * Events from any process other than the one selected by processSuffix are dropped without
     * notice.
     */
    public static void reportEvent(String eventId) {
        if (ProcessChecker.isCurrentProcess(ReportCore.app, ReportCore.config == null ? null : ReportCore.config.processSuffix)) {
            ReportCore.reportEvent(eventId, null, false);
        }
    }

    public static void reportBehavior(String eventCode, Map customAttr) {
        if (!ProcessChecker.isCurrentProcess(ReportCore.app, ReportCore.config == null ? null : ReportCore.config.processSuffix)) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // This is a shallow copy, so later changes the caller makes to the map don't reach the
        // queued event.
        HashMap attrCopy = customAttr != null ? new HashMap<>(customAttr) : null;
        //首次上报时创建行为上报线程
        if (BehaviorReporter.handler == null) {
            HandlerThread thread = new HandlerThread("behavior_report");
            thread.start();
            BehaviorReporter.handler = new Handler(thread.getLooper());
        }
        BehaviorReporter.handler.post(new I1(eventCode, currentTimeMillis, attrCopy, 0));
        // Before init, events only queue. After init, each event pushes the flush back, so a burst
        // flushes once, 1 s after its last event.
        if (ReportCore.initialized) {
            Handler handler = BehaviorReporter.handler;
            l1 flushRunnable = BehaviorReporter.flushRunnable;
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
