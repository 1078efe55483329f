/*
 * Forwards a view click with the stored PayClickHandler to PayClickHandler.handleClick for kind 0,
 * or to handleAlternateClick for any other kind.
 */
package ai.dordevik.anurasdk.output.dialog3;

import android.view.View;

import com.tools.pay.PayClickHandler;

public final class TargetClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The same handler instance is passed on every click, and the listener keeps no other state.
     */
    public final PayClickHandler target;

    public TargetClickListener(PayClickHandler payClickHandler, int i) {
        this.kind = i;
        this.target = payClickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PayClickHandler payClickHandler = this.target;
        switch (i) {
            case 0:
                PayClickHandler.handleClick(payClickHandler, view);
                return;
            default:
                PayClickHandler.handleAlternateClick(payClickHandler, view);
                return;
        }
    }
}
