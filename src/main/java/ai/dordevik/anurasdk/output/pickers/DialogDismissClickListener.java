/*
 * Lets callers attach one class to several sheet buttons, told apart by kind. The dialog passed in
 * is the only state it touches.
 */
package ai.dordevik.anurasdk.output.pickers;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click listener for the buttons of a bottom sheet; every kind simply closes
 * the sheet.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The sheet to close. Calling Dialog.dismiss on a dialog that is no longer showing has no
     * effect.
     */
    public final BottomSheetDialog dialog;

    public DialogDismissClickListener(
        BottomSheetDialog dialog,
        int kind
    ) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Cases 0 to 6 and the default all call dismiss, so a new kind needs no new case unless it
        // must do more.
        switch (this.kind) {
            default:
                this.dialog.dismiss();
                return;
            case 6:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                this.dialog.dismiss();
                return;
            case 5:
                this.dialog.dismiss();
                return;
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
        }
    }
}
