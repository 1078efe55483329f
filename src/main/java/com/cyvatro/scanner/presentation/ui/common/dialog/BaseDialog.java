/*
 * Dialog base whose show and dismiss do nothing while the owning Activity is finishing or
 * destroyed. A call that arrives after the screen has gone away therefore skips the window
 * operation.
 */
package com.cyvatro.scanner.presentation.ui.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

/**
 * 对话框 基类
 */
public abstract class BaseDialog extends Dialog {
    public WindowManager.LayoutParams windowParams;

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    public final void dismiss() {
        // A context that is not an Activity skips this check and goes straight to the isShowing
        // test.
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        // Only a showing dialog is dismissed, so a second dismiss call does nothing.
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public final void show() {

        Context context = getContext();
        // Same lifecycle guard as dismiss; when the check passes, the dialog is always shown.
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        super.show();
    }
}
