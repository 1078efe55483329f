package com.drasarex.report.sdk;

import java.util.Map;

/**
 * Stores one event in ReportDatabase on the reporter's handler thread: table 0 is behavior_event,
 * 1 report_event.
 */
public final class InsertEventTask implements Runnable {
    public final String name;
    public final long timestamp;
    public final Map attributes;
    public final int table;

    public InsertEventTask(String name, long timestamp, Map attributes, int table) {
        this.name = name;
        this.timestamp = timestamp;
        this.attributes = attributes;
        this.table = table;
    }

    @Override
    public void run() {
        if (ReportCore.app == null) {
            SdkLogger.log("insert event " + name + " dropped, report sdk not initialized");
            return;
        }
        String tableName = table == 0 ? "behavior_event" : "report_event";
        ReportDatabase.getInstance(ReportCore.app).insertEvent(tableName, name, timestamp, attributes,
                result -> SdkLogger.log("insert event " + name + " failed"));
    }
}
