/*
 * Forwards a view click to one of two static PayButtonHandler methods. Each call passes the
 * wrapped listener, the handler and the clicked view, and the kind given at construction picks the
 * method.
 */
package ai.dordevik.anurasdk.output.dialog3;

import android.view.View;

import com.tools.pay.PayButtonHandler;

public final class DelegatingClickListener implements View.OnClickListener {
    /**
     * 0 calls handleDelegatedClick; any other value calls handleAlternateDelegatedClick.
     */
    public final int kind;
    public final PayButtonHandler handler;
    public final View.OnClickListener listener;

    /**
     * The constructor takes the listener first, the handler second and the kind last, which
     * differs from the field order.
     */
    public DelegatingClickListener(View.OnClickListener onClickListener, PayButtonHandler payButtonHandler, int i) {
        this.kind = i;
        this.listener = onClickListener;
        this.handler = payButtonHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PayButtonHandler payButtonHandler = this.handler;
        View.OnClickListener onClickListener = this.listener;
        switch (i) {
            case 0:
                PayButtonHandler.handleDelegatedClick(onClickListener, payButtonHandler, view);
                return;
            default:
                PayButtonHandler.handleAlternateDelegatedClick(onClickListener, payButtonHandler, view);
                return;
        }
    }
}
