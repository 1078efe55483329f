/*
 * Posts runnables to the main thread through one shared Handler on the main Looper; runOnUiThread
 * and runOnUi do the same thing, and postDelayed waits the given milliseconds first.
 */
package com.cyvatro.kitcommon.utils;

import android.os.Handler;
import android.os.Looper;

public abstract class UiRunner {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void runOnUi(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }
}
