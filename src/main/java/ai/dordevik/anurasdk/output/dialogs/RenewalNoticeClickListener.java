/*
 * Forwards clicks on a renewal-notice dialog's views to one of its two static handlers, so a
 * single listener class can be attached to both buttons.
 */
package ai.dordevik.anurasdk.output.dialogs;

import android.view.View;

import com.base.subscribe.helper.SubRenewalNoticeDialog;

public final class RenewalNoticeClickListener implements View.OnClickListener {
    public final SubRenewalNoticeDialog dialog;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SubRenewalNoticeDialog.onPrimaryClick(this.dialog, view);
                return;
            // Every kind except 0 takes this branch, so kinds 1, 5 and -1 all reach the secondary
            // handler.
            default:
                SubRenewalNoticeDialog.onSecondaryClick(this.dialog, view);
                return;
        }
    }

    public RenewalNoticeClickListener(SubRenewalNoticeDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }
}
