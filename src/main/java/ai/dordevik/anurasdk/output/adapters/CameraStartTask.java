/*
 * Runnable that defers one of two CameraX static calls, each carrying the same six values: a
 * CameraX, a Context, an Executor, an int count, a completer and a long time. The constructor
 * chosen fixes selector, and run passes all six, in one order, to CameraX.Il for selector 0 or to
 * CameraX.I otherwise. All fields are final, so running the task again repeats the same call.
 */
package ai.dordevik.anurasdk.output.adapters;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraStartTask implements Runnable {

    // Set by the constructor used: 1 for the first, 0 for the second.
    public final int selector;

    public final CameraX cameraX;

    public final Context context;

    public final Executor executor;

    public final int count;

    public final CallbackToFutureAdapter.Completer completer;

    public final long time;

    public CameraStartTask(CameraX cameraX, Context context, Executor executor, int count, CallbackToFutureAdapter.Completer completer, long time) {
        this.selector = 1;
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.count = count;
        this.completer = completer;
        this.time = time;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                Executor executor = this.executor;
                CallbackToFutureAdapter.Completer completer = this.completer;
                CameraX.Il(this.cameraX, this.context, executor, this.count, completer, this.time);
                return;
            default:
                // For example, new CameraStartTask(x, ctx, ex, 3, c, 100L) sets selector 1, so run
                // calls CameraX.I(x, ctx, ex, 3, c, 100L).
                CallbackToFutureAdapter.Completer callback = this.completer;
                long startTime = this.time;
                CameraX.I(this.cameraX, this.context, this.executor, this.count, callback, startTime);
                return;
        }
    }

    public CameraStartTask(CameraX cameraX, Executor executor, long time, int count, Context context, CallbackToFutureAdapter.Completer completer) {
        this.selector = 0;
        this.cameraX = cameraX;
        this.executor = executor;
        this.time = time;
        this.count = count;
        this.context = context;
        this.completer = completer;
    }
}
