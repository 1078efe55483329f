/*
 * Adapter that lets one Kotlin Function1 serve both as an activity-result callback and as a task
 * failure listener. A result goes straight to the function's invoke. A failure is handed, with its
 * exception, to HWA.notifyFailure together with the same function.
 */
package ai.dordevik.anurasdk.output.result;

import androidx.activity.result.ActivityResultCallback;


import com.huawei.hmf.tasks.OnFailureListener;
import com.tools.pay.platform.HWA;

import kotlin.jvm.functions.Function1;

public final class ResultFailureCallback implements ActivityResultCallback, OnFailureListener {
    public final int mode;
    public final Function1 callback;

    /**
     * The constructor takes the mode before the callback, the reverse of the target-then-mode
     * order used by most classes here.
     */
    public ResultFailureCallback(int i, Function1 callback) {
        this.mode = i;
        this.callback = callback;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.mode;
        Function1 callback = this.callback;
        // Both branches invoke the function with the unchanged result, so the mode does not alter
        // result handling, and onFailure never reads it.
        switch (i) {
            case 0:
                callback.invoke(obj);
                return;
            default:
                callback.invoke(obj);
                return;
        }
    }

    @Override // com.huawei.hmf.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        HWA.notifyFailure(this.callback, exc);
    }
}
