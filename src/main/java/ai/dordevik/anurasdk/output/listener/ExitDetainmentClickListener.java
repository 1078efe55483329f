/*
 * Applies a click to the exit-detainment dialog according to the index. Index 0 selects channel 1,
 * index 1 selects channel 0, and any other index dismisses the dialog.
 */
package ai.dordevik.anurasdk.output.listener;

import android.view.View;

import com.cyvatro.pay.ui.SubExitDetainmentDialog;

public final class ExitDetainmentClickListener implements View.OnClickListener {

    public final int index;
    public final SubExitDetainmentDialog mDimension;

    public ExitDetainmentClickListener(SubExitDetainmentDialog subExitDetainmentDialog, int i) {
        this.index = i;
        this.mDimension = subExitDetainmentDialog;
    }

    @Override
    public final void onClick(View view) {
        // The index is fixed when the listener is built. Any value outside 0 and 1, such as 2 or
        // -1, falls through to dismissal.
        switch (this.index) {
            case 0:
                int i = SubExitDetainmentDialog.DEFAULT_CHANNEL;
                this.mDimension.selectChannel(1);
                return;
            case 1:
                int i2 = SubExitDetainmentDialog.DEFAULT_CHANNEL;
                this.mDimension.selectChannel(0);
                return;
            default:
                int i3 = SubExitDetainmentDialog.DEFAULT_CHANNEL;
                this.mDimension.dismiss();
                return;
        }
    }

}
