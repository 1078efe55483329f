/*
 * Turns a dialog dismissal into a static PayDialogHandler call that receives the stored
 * PayClickHandler and the dismissed dialog.
 */
package ai.dordevik.anurasdk.output.dialog3;

import android.content.DialogInterface;

import com.tools.pay.PayClickHandler;
import com.tools.pay.PayDialogHandler;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    /**
     * 0 selects handleDismiss; every other value, negatives included, selects
     * handleAlternateDismiss.
     */
    public final int kind;
    public final PayClickHandler target;

    public DismissDispatcher(PayClickHandler payClickHandler, int i) {
        this.kind = i;
        this.target = payClickHandler;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.kind;
        PayClickHandler payClickHandler = this.target;
        switch (i) {
            case 0:
                PayDialogHandler.handleDismiss(payClickHandler, dialogInterface);
                return;
            default:
                PayDialogHandler.handleAlternateDismiss(payClickHandler, dialogInterface);
                return;
        }
    }
}
