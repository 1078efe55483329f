/*
 * Passes a click on the retain dialog to its channel selection. Index 0 selects channel 1 and any
 * other index selects channel 0.
 */
package ai.dordevik.anurasdk.output.listener;

import android.view.View;

import com.cyvatro.pay.ui.SubRetainDialog;

public final class RetainClickListener implements View.OnClickListener {

    public final int index;
    public final SubRetainDialog mMap;

    public RetainClickListener(SubRetainDialog subRetainDialog, int i) {
        this.index = i;
        this.mMap = subRetainDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 is treated as a special case, so every other value, including negatives,
        // selects channel 0.
        switch (this.index) {
            case 0:
                int i = SubRetainDialog.WECHAT_CHANNEL;
                this.mMap.selectChannel(1);
                return;
            default:
                int i2 = SubRetainDialog.WECHAT_CHANNEL;
                this.mMap.selectChannel(0);
                return;
        }
    }

}
