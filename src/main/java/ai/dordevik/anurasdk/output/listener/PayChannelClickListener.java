/*
 * Forwards a click to the products fragment's pay-channel selection. Index 0 passes channel 1 and
 * every other index passes channel 0, so the index and the channel number are swapped.
 */
package ai.dordevik.anurasdk.output.listener;

import android.view.View;

import com.cyvatro.pay.ui.SubMultiProductsFragment;

public final class PayChannelClickListener implements View.OnClickListener {

    public final int index;
    public final SubMultiProductsFragment fragment;

    public PayChannelClickListener(SubMultiProductsFragment subMultiProductsFragment, int i) {
        this.index = i;
        this.fragment = subMultiProductsFragment;
    }

    @Override
    public final void onClick(View view) {
        // This listener keeps no state, so every click selects its channel again, even if that
        // channel is already selected.
        switch (this.index) {
            case 0:
                int i = SubMultiProductsFragment.INITIAL_VALUE;
                this.fragment.selectPayChannel(1);
                return;
            default:
                int i2 = SubMultiProductsFragment.INITIAL_VALUE;
                this.fragment.selectPayChannel(0);
                return;
        }
    }

}
