/*
 * Shows the activity's loading dialog when the index is 0 and hides it for any other index. The
 * dialog is read through the activity's deferred value, and the class is meant to be posted and
 * run later.
 */
package ai.dordevik.anurasdk.output.dialog;

import com.cyvatro.pay.base.ui.BaseActivity;
import com.cyvatro.pay.ui.LoadingProgressDialog;
import com.cyvatro.pay.ui.SubMultiProductsActivity;

public final class LoadingRunnable implements Runnable {

    public final int index;
    public final BaseActivity mapIndex;

    public LoadingRunnable(SubMultiProductsActivity subMultiProductsActivity, int i) {
        this.index = i;
        this.mapIndex = subMultiProductsActivity;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                // Nothing happens if the activity is destroyed or finishing, because showing a
                // dialog on a closing window can fail. The isShowing check stops a repeated post
                // from showing the dialog a second time.
                if (!this.mapIndex.isDestroyed() && !this.mapIndex.isFinishing() &&
                        !((LoadingProgressDialog) this.mapIndex.deferred.getValue()).isShowing()) {
                    ((LoadingProgressDialog) this.mapIndex.deferred.getValue()).show();
                    return;
                }
                return;
            default:
                // The dialog is dismissed only while the activity is alive and the dialog is
                // showing. A hide that runs after teardown, or with no earlier show, does nothing.
                if (!this.mapIndex.isDestroyed() && !this.mapIndex.isFinishing() &&
                        ((LoadingProgressDialog) this.mapIndex.deferred.getValue()).isShowing()) {
                    ((LoadingProgressDialog) this.mapIndex.deferred.getValue()).dismiss();
                    return;
                }
                return;
        }
    }

}
