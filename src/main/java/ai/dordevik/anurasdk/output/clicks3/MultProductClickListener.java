/*
 * Routes clicks from a product fragment's views to one of four static handlers on that fragment,
 * so one listener class can serve several buttons.
 */
package ai.dordevik.anurasdk.output.clicks3;

import android.view.View;

import com.base.subscribe.module.product.MultProductFragment;

public final class MultProductClickListener implements View.OnClickListener {
    public final MultProductFragment fragment;
    /**
     * Set once in the constructor, so each instance always invokes the same handler for the
     * fragment it holds.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MultProductFragment.onPrimaryClick(this.fragment, view);
                return;
            case 1:
                MultProductFragment.onSecondaryClick(this.fragment, view);
                return;
            case 2:
                MultProductFragment.onTertiaryClick(this.fragment, view);
                return;
            // Every kind outside 0 to 2, negative values included, lands on this fourth handler.
            default:
                MultProductFragment.onQuaternaryClick(this.fragment, view);
                return;
        }
    }

    public MultProductClickListener(MultProductFragment multProductFragment, int i) {
        this.kind = i;
        this.fragment = multProductFragment;
    }
}
