// Stand-in for the Toaster library (com.github.getActivity:Toaster, package com.hjq.toast), which no
// registry here serves. Only the members the app calls: init, setGravity, show. It shows a plain
// platform Toast with the configured gravity, on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public final class Toaster {

    private static Application sApplication;
    private static int sGravity = Gravity.BOTTOM;
    private static int sXOffset;
    private static int sYOffset;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static boolean isInit() {
        return sApplication != null;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    /** Like the library: throws when init was not called, ignores empty text. */
    public static void show(CharSequence text) {
        if (sApplication == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Runnable showTask = () -> {
            Toast toast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
            toast.setGravity(sGravity, sXOffset, sYOffset);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showTask.run();
        } else {
            sHandler.post(showTask);
        }
    }

    public static void show(Object object) {
        show(object != null ? object.toString() : "null");
    }
}
