package com.drasarex.report.sdk;

import java.util.List;

/**
 * After a successful upload: deletes the sent rows (ids) from ReportDatabase and clears the
 * in-flight flag of the path. Table 0 is behavior_event (BehaviorReporter), 1 report_event
 * (ReportScheduler).
 */
public final class DeleteEventsTask implements Runnable {
    public final List ids;
    public final int table;

    public DeleteEventsTask(List ids, int table) {
        this.ids = ids;
        this.table = table;
    }

    @Override
    public void run() {
        if (table == 0) {
            ReportDatabase.getInstance(ReportCore.app).deleteEvents("behavior_event", ids);
            BehaviorReporter.enabled = false;
        } else {
            ReportDatabase.getInstance(ReportCore.app).deleteEvents("report_event", ids);
            ReportScheduler.enabled = false;
        }
    }
}
