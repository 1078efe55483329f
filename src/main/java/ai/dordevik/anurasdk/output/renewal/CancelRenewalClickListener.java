/*
 * Forwards clicks on a cancel-renewal dialog's views to one of two static handlers, using the kind
 * given at construction to choose.
 */
package ai.dordevik.anurasdk.output.renewal;

import android.view.View;

import com.base.subscribe.module.renewal.dialog.CancelRenewalDialog;

public final class CancelRenewalClickListener implements View.OnClickListener {
    public final CancelRenewalDialog dialog;
    public final int kind;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            CancelRenewalDialog.onPrimaryClick(this.dialog, view);
        } else {
            // Every kind except 0, whether positive or negative, reaches the secondary handler.
            CancelRenewalDialog.onSecondaryClick(this.dialog, view);
        }
    }

    public CancelRenewalClickListener(CancelRenewalDialog cancelRenewalDialog, int i) {
        this.kind = i;
        this.dialog = cancelRenewalDialog;
    }
}
