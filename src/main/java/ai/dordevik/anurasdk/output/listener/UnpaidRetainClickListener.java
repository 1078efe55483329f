/*
 * Passes a click in the unpaid-retain dialog to its channel selection, swapping index and channel.
 * Index 0 selects channel 1 and every other index selects channel 0.
 */
package ai.dordevik.anurasdk.output.listener;

import android.view.View;

import com.cyvatro.pay.ui.SubUnpaidRetainDialog;

public final class UnpaidRetainClickListener implements View.OnClickListener {

    public final int index;
    public final SubUnpaidRetainDialog mDimension;

    public UnpaidRetainClickListener(SubUnpaidRetainDialog subUnpaidRetainDialog, int i) {
        this.index = i;
        this.mDimension = subUnpaidRetainDialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog field is final and is never null-checked here, so the listener must be built
        // with a real dialog.
        switch (this.index) {
            case 0:
                int i = SubUnpaidRetainDialog.CHANNEL_WECHAT;
                this.mDimension.selectChannel(1);
                return;
            default:
                int i2 = SubUnpaidRetainDialog.CHANNEL_WECHAT;
                this.mDimension.selectChannel(0);
                return;
        }
    }

}
