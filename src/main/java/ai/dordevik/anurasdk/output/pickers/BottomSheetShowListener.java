/*
 * Styles a Material bottom sheet once its dialog is shown, using BloodOcrWheelPickerUi's shared
 * styling. Kind 0 also locks the sheet in place; every other kind only gets the styling.
 */
package ai.dordevik.anurasdk.output.pickers;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.R;
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.BloodOcrWheelPickerUi;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final BottomSheetDialog sheet;

    public BottomSheetShowListener(BottomSheetDialog sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface ignored) {
        int kind = this.kind;
        BottomSheetDialog sheet = this.sheet;
        switch (kind) {
            default:
                BloodOcrWheelPickerUi.styleBottomSheet(sheet);
                return;
            case 0:
                BloodOcrWheelPickerUi.styleBottomSheet(sheet);
                // The sheet container comes from the Material library's design_bottom_sheet id.
                // When it is absent, the styling still applies and only the drag lock is skipped.
                View root = sheet.findViewById(R.id.design_bottom_sheet);
                if (root != null) {
                    // Kind 0 keeps the sheet from being dragged away.
                    BottomSheetBehavior.from(root).setDraggable(false);
                }
                return;
        }
    }
}
