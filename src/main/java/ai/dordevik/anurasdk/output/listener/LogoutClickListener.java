/*
 * Handles the logout dialog's buttons. Index 0 only dismisses the dialog. Any other index runs the
 * dialog's confirm callback, if one is set, and then dismisses it.
 */
package ai.dordevik.anurasdk.output.listener;

import android.view.View;

import com.cyvatro.pay.ui.LogoutDialog;

import kotlin.jvm.functions.Function0;

public final class LogoutClickListener implements View.OnClickListener {

    public final int index;
    public final LogoutDialog mData;

    public LogoutClickListener(LogoutDialog logoutDialog, int i) {
        this.index = i;
        this.mData = logoutDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                int i = LogoutDialog.DEFAULT_INDEX;
                this.mData.dismiss();
                return;
            default:
                Function0 function0 = this.mData.confirmCallback;
                if (function0 != null) {
                    // The callback runs before dismiss, so it acts while the dialog is still
                    // showing. With no callback set, confirming simply closes the dialog.
                    function0.invoke();
                }
                this.mData.dismiss();
                return;
        }
    }

}
