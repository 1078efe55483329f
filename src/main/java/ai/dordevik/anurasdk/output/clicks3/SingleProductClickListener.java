/*
 * Forwards clicks to one of two static handlers on a single-product fragment, using the kind
 * chosen at construction to pick between them.
 */
package ai.dordevik.anurasdk.output.clicks3;

import android.view.View;

import com.base.subscribe.module.product.SingleProductFragment;

public final class SingleProductClickListener implements View.OnClickListener {
    public final SingleProductFragment fragment;
    public final int kind;

    @Override
    public final void onClick(View view) {
        // Only kind 0 reaches the primary handler; any non-zero value, negative ones included,
        // goes to the secondary handler.
        if (this.kind != 0) {
            SingleProductFragment.onSecondaryClick(this.fragment, view);
        } else {
            SingleProductFragment.onPrimaryClick(this.fragment, view);
        }
    }

    public SingleProductClickListener(SingleProductFragment singleProductFragment, int i) {
        this.kind = i;
        this.fragment = singleProductFragment;
    }
}
