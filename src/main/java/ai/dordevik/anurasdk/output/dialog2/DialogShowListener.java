/*
 * Reacts to a dialog being shown, in one of three ways picked by mode. Modes 0 and 1 post a
 * CleanupRunnable to the watermark or name text field, to run 64 ms later. Any other mode puts a
 * touch listener on the refund dialog's web view. Each case casts the stored dialog, so the dialog
 * passed in must match the mode.
 */
package ai.dordevik.anurasdk.output.dialog2;

import ai.dordevik.anurasdk.output.dialogshow.CleanupRunnable;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.base.subscribe.R;
import com.base.subscribe.base.dialog.SubRefundDialog;
import com.cyvatro.scanner.presentation.ui.common.dialog.EditWatermarkDialog;
import com.cyvatro.scanner.presentation.ui.common.dialog.RenameDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int mode;
    public final Dialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0: {
                EditWatermarkDialog watermarkDialog = (EditWatermarkDialog) this.dialog;
                // Posting on the field runs the task on the UI thread 64 ms after onShow returns;
                // the values 27 and 28 are passed through to CleanupRunnable unchanged.
                watermarkDialog.getViewBinding().watermarkEdit.postDelayed(new CleanupRunnable(watermarkDialog, 27), 64L);
                return;
            }
            case 1: {
                RenameDialog renameDialog = (RenameDialog) this.dialog;
                renameDialog.getViewBinding().nameEdit.postDelayed(new CleanupRunnable(renameDialog, 28), 64L);
                return;
            }
            default: {
                View view = ((SubRefundDialog) this.dialog).findViewById(R.id.webView);
                // When the layout has no web view, findViewById returns null and no listener is
                // installed.
                if (view != null) {
                    view.setOnTouchListener(new ai.dordevik.anurasdk.output.refundtrack.TouchListener());
                }
                return;
            }
        }
    }

    public DialogShowListener(Dialog dialog, int n) {
        this.mode = n;
        this.dialog = dialog;
    }
}
