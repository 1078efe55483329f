/*
 * Handles the payment-failure dialog's buttons. Index 0 runs the close callback and any other
 * index runs the retry callback, each only if it is set. Both paths then dismiss the dialog.
 */
package ai.dordevik.anurasdk.output.listener;

import android.view.View;

import com.cyvatro.pay.ui.SubPayFailDialog;

import kotlin.jvm.functions.Function0;

public final class PayFailClickListener implements View.OnClickListener {

    public final int index;
    public final SubPayFailDialog mData;

    public PayFailClickListener(SubPayFailDialog subPayFailDialog, int i) {
        this.index = i;
        this.mData = subPayFailDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Function0 function0 = this.mData.onClose;
                if (function0 != null) {
                    function0.invoke();
                }
                // dismissAllowingStateLoss still works after the host has saved its state, where a
                // plain dismiss would throw. The cost is that the dismissal may be lost when state
                // is restored.
                this.mData.dismissAllowingStateLoss();
                return;
            default:
                Function0 function02 = this.mData.getOnRetryPay();
                if (function02 != null) {
                    function02.invoke();
                }
                this.mData.dismissAllowingStateLoss();
                return;
        }
    }

}
