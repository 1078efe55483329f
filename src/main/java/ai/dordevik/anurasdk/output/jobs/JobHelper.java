/*
 * Static pass-throughs to single framework calls for job scheduling, broadcast registration,
 * configuration and canvas clipping. None keeps state or checks arguments, so each underlying
 * call's exceptions and API-level requirements reach the caller unchanged. createWorkItem builds
 * the item that enqueueWork hands to JobScheduler.enqueue together with its JobInfo.
 */
package ai.dordevik.anurasdk.output.jobs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.huawei.hms.ads.identifier.d;

public abstract class JobHelper {
    public static void enqueueWork(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }

    /**
     * Only senders holding the given permission string can deliver broadcasts to this receiver.
     * The null scheduler makes onReceive run on the main thread.
     */
    public static void registerReceiver(Context context, d receiver, IntentFilter intentFilter) {
        // Flag 2 is Context.RECEIVER_EXPORTED.
        context.registerReceiver(receiver, intentFilter, "com.huawei.permission.app.DOWNLOAD", null, 2);
    }

    /**
     * The passed Configuration is modified in place; no copy is made.
     */
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static JobWorkItem createWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }
}
