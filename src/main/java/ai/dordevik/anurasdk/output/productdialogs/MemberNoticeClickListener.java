/*
 * Dispatches clicks on a member-notice dialog's views to one of two static handlers, picked by the
 * kind passed to the constructor.
 */
package ai.dordevik.anurasdk.output.productdialogs;

import android.view.View;

import com.base.subscribe.module.product.dialog.MemberNoticeDialog;

public final class MemberNoticeClickListener implements View.OnClickListener {
    public final MemberNoticeDialog dialog;
    public final int kind;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            MemberNoticeDialog.onPrimaryClick(this.dialog, view);
        } else {
            // Every non-zero kind, negative values included, reaches the secondary handler.
            MemberNoticeDialog.onSecondaryClick(this.dialog, view);
        }
    }

    public MemberNoticeClickListener(MemberNoticeDialog memberNoticeDialog, int i) {
        this.kind = i;
        this.dialog = memberNoticeDialog;
    }
}
