/*
 * Handles three buttons of the welfare-retain dialog by index. Index 0 dismisses the dialog with
 * dismissAllowingStateLoss, index 1 selects channel 1, and any other index selects channel 0.
 */
package ai.dordevik.anurasdk.output.listener;

import android.view.View;

import com.cyvatro.pay.ui.SubWelfareRetainDialog;

public final class WelfareRetainClickListener implements View.OnClickListener {

    public final int index;
    public final SubWelfareRetainDialog mDimension;

    public WelfareRetainClickListener(SubWelfareRetainDialog subWelfareRetainDialog, int i) {
        this.index = i;
        this.mDimension = subWelfareRetainDialog;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the other retain listeners, index 0 dismisses here, so the channel indexes shift:
        // 1 selects channel 1, and 2 or any other value selects channel 0.
        switch (this.index) {
            case 0:
                int i = SubWelfareRetainDialog.ZERO_VALUE;
                this.mDimension.dismissAllowingStateLoss();
                return;
            case 1:
                int i2 = SubWelfareRetainDialog.ZERO_VALUE;
                this.mDimension.selectChannel(1);
                return;
            default:
                int i3 = SubWelfareRetainDialog.ZERO_VALUE;
                this.mDimension.selectChannel(0);
                return;
        }
    }

}
