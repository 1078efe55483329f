/*
 * Sends a view click, together with the stored handler, to one of three static PayButtonHandler
 * methods chosen by kind.
 */
package ai.dordevik.anurasdk.output.dialog3;

import android.view.View;

import com.tools.pay.PayButtonHandler;

public final class HandlerClickListener implements View.OnClickListener {
    /**
     * 0 is primary and 1 is secondary. Any other value is tertiary, so both 2 and -1 reach
     * handleTertiaryClick.
     */
    public final int kind;
    public final PayButtonHandler handler;

    public HandlerClickListener(PayButtonHandler payButtonHandler, int i) {
        this.kind = i;
        this.handler = payButtonHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PayButtonHandler payButtonHandler = this.handler;
        switch (i) {
            case 0:
                PayButtonHandler.handlePrimaryClick(payButtonHandler, view);
                return;
            case 1:
                PayButtonHandler.handleSecondaryClick(payButtonHandler, view);
                return;
            default:
                PayButtonHandler.handleTertiaryClick(payButtonHandler, view);
                return;
        }
    }
}
