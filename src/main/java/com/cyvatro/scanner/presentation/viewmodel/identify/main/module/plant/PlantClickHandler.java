/*
 * Serves as one click listener for several screens: kind picks the action, and target is cast to
 * the type that action needs, so a mismatched pair throws ClassCastException on click. Kind 0
 * calls getPlantHelps on a PlantHelpFragment's view model, 1 dismisses a bottom sheet and 2 opens
 * a MediaPickerActivity's folder popup. Kind 3 and above hand the target and view to pay and
 * subscription handlers.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.HomeScanMenuBottomSheet;
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.MediaPickerActivity;
import com.tools.pay.PayDialogHandler;
import com.tools.pay.platform.PayWebActivity;
import com.tools.pay.ui.SubInfoActivity;
import com.tools.pay.ui.SubRecordActivity;


public final class PlantClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public PlantClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlantHelpFragment fragment = (PlantHelpFragment) this.target;
                PlantViewModel value = fragment.getViewModel();
                value.getPlantHelps();
                return;
            case 1:
                BottomSheetDialogFragment bottomSheet = (HomeScanMenuBottomSheet) this.target;
                bottomSheet.dismissAllowingStateLoss();
                return;
            case 2:
                MediaPickerActivity activity = (MediaPickerActivity) this.target;
                // An open popup is left as it is, so repeat clicks do not resize it.
                if (!activity.getFolderPopup().isShowing()) {
                    int count = activity.getFolderAdapter().getCount();
                    // The popup grows with its items, up to five rows.
                    int visibleCount = count >= 5 ? 5 : count;
                    // For 8 folders the height is 5 × getPopupItemHeight() and for 2 folders 2 ×;
                    // it is set before show so the popup opens at that size.
                    activity.getFolderPopup().setHeight(visibleCount * activity.getPopupItemHeight());
                    activity.getFolderPopup().show();
                }
                return;
            case 3:
                PayDialogHandler.handleClick((FragmentActivity) this.target, view);
                return;
            case 4:
                PayWebActivity.pay((PayWebActivity) this.target, view);
                return;
            case 5:
                SubInfoActivity.pay((SubInfoActivity) this.target, view);
                return;
            // Any kind outside 0 to 5 lands here and needs a SubRecordActivity.
            default:
                SubRecordActivity.handleRecordClick((SubRecordActivity) this.target, view);
                return;
        }
    }
}
