/*
 * Click listener that closes the pulse-measurement instruction bottom sheet it was built with. The
 * int type picks a branch in onClick, but case 0 and every other value both call dismiss, so the
 * click has the same effect whatever type is passed.
 */
package ai.dordevik.anurasdk.output.dialog4;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.bottomsheet.PulseMeasureInstructionBottomSheetDialogFragment;

public final class PulseInstructionDismissListener implements View.OnClickListener {
    public final int type;
    public final PulseMeasureInstructionBottomSheetDialogFragment fragment;

    public PulseInstructionDismissListener(PulseMeasureInstructionBottomSheetDialogFragment pulseMeasureInstructionBottomSheetDialogFragment, int type) {
        this.type = type;
        this.fragment = pulseMeasureInstructionBottomSheetDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Held as the BottomSheetDialogFragment supertype because dismiss is the only call made on
        // it.
        BottomSheetDialogFragment dialog = this.fragment;
        switch (type) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
