/*
 * Forwards a click on a subscription entry to a static PayDialog method, passing the record, the
 * dialog and the clicked view.
 */
package ai.dordevik.anurasdk.output.dialog3;

import android.view.View;

import com.tools.pay.PayDialog;
import com.tools.pay.entity.SubscribeRecord;

public final class SubscribeClickListener implements View.OnClickListener {
    /**
     * Kind is set by which constructor is used rather than passed in: the record-first constructor
     * gives 0 and the dialog-first one gives 1.
     */
    public final int kind;
    public final PayDialog target;
    public final SubscribeRecord record;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        SubscribeRecord subscribeRecord = this.record;
        PayDialog payDialog = this.target;
        switch (i) {
            case 0:
                PayDialog.handleRecordClick(subscribeRecord, payDialog, view);
                return;
            default:
                // The alternate handler takes the dialog first, the reverse of the argument order
                // of handleRecordClick.
                PayDialog.handleAlternateRecordClick(payDialog, subscribeRecord, view);
                return;
        }
    }

    public SubscribeClickListener(SubscribeRecord subscribeRecord, PayDialog payDialog) {
        this.kind = 0;
        this.record = subscribeRecord;
        this.target = payDialog;
    }

    public SubscribeClickListener(PayDialog payDialog, SubscribeRecord subscribeRecord) {
        this.kind = 1;
        this.target = payDialog;
        this.record = subscribeRecord;
    }
}
