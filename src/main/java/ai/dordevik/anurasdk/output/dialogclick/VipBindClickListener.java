/*
 * Forwards a view click to one of two static handlers on VipBindWarnDialog, chosen by the selector
 * set at construction. Both fields are final, so an instance always routes every click to the same
 * handler with the same dialog.
 */
package ai.dordevik.anurasdk.output.dialogclick;

import android.view.View;

import com.base.subscribe.dialog.VipBindWarnDialog;

public final class VipBindClickListener implements View.OnClickListener {
    // 0 routes to the confirm handler, anything else to the cancel handler
    public final int selector;
    public final VipBindWarnDialog dialog;

    public VipBindClickListener(VipBindWarnDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int selector = this.selector;
        VipBindWarnDialog dialog = this.dialog;
        // Every selector other than 0, including negatives, takes the cancel branch, so only the
        // exact value 0 reaches onConfirmClick.
        switch (selector) {
            case 0:
                VipBindWarnDialog.onConfirmClick(dialog, v);
                break;
            default:
                VipBindWarnDialog.onCancelClick(dialog, v);
                break;
        }
    }
}
