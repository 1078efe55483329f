/*
 * Sends clicks on a purchase-success dialog's views to one of its two static handlers, with the
 * kind given at construction deciding which one each instance calls.
 */
package ai.dordevik.anurasdk.output.productdialogs;

import android.view.View;

import com.base.subscribe.module.product.dialog.AutoRenewalVipBuySuccessDialog;

public final class AutoRenewalVipBuySuccessClickListener implements View.OnClickListener {
    public final AutoRenewalVipBuySuccessDialog dialog;
    public final int kind;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            AutoRenewalVipBuySuccessDialog.onPrimaryClick(this.dialog, view);
        } else {
            // Any kind other than 0 takes this path, so kinds 1 and 7 behave the same.
            AutoRenewalVipBuySuccessDialog.onSecondaryClick(this.dialog, view);
        }
    }

    public AutoRenewalVipBuySuccessClickListener(AutoRenewalVipBuySuccessDialog autoRenewalVipBuySuccessDialog, int i) {
        this.kind = i;
        this.dialog = autoRenewalVipBuySuccessDialog;
    }
}
