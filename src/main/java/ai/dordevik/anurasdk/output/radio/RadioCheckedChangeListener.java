/*
 * Handles checked-change events for radio groups on four different targets, with kind choosing
 * both how the stored target is cast and how the event is answered. Kinds 0 and 1 forward to
 * renewal-manager activity handlers, kind 2 moves the bold label and sets the multi-image flag on
 * a camera preview view, and any other kind sets word mode on a selections view and re-parses it.
 * Because the target is cast on every event, each kind must be paired with a target of the
 * matching type when the listener is built.
 */
package ai.dordevik.anurasdk.output.radio;

import android.graphics.Typeface;
import android.widget.RadioGroup;

import com.base.subscribe.module.renewal.RenewalManagerActivity;
import com.base.subscribe.template.SubDefaultRenewalManagerActivity;
import com.cyvatro.scanner.databinding.AiMeasureFragmentCameraPreviewLayoutBinding;
import com.cyvatro.scanner.presentation.ui.camera.preview.CameraPreviewFragmentView;
import com.cyvatro.scanner.presentation.ui.scanner.selections.SelectionsView;

public final class RadioCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Stored as Object so one class can serve four unrelated targets; a mismatched kind makes the
     * cast in onCheckedChanged throw ClassCastException.
     */
    public final Object INSTANCE;
    public final int kind;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i2 = this.kind;
        // Stays false unless the checked id matches the one that enables word mode, so every other
        // id turns word mode off.
        boolean z = false;
        if (i2 == 0) {
            RenewalManagerActivity.onRenewalPageChecked((RenewalManagerActivity) this.INSTANCE, radioGroup, i);
        } else if (i2 == 1) {
            SubDefaultRenewalManagerActivity.onRenewalPageChecked((SubDefaultRenewalManagerActivity) this.INSTANCE, radioGroup, i);
        } else if (i2 != 2) {
            SelectionsView selectionsView = (SelectionsView) this.INSTANCE;
            if (i == 2131297800) {
                z = true;
            }
            selectionsView.setWordMode(z);
            // Runs after setWordMode, so the re-parse sees the mode that was just set.
            selectionsView.parseRvView();
        } else {
            // Bold the label of the checked option and remember which one it is.
            CameraPreviewFragmentView cameraPreviewFragmentView = (CameraPreviewFragmentView) this.INSTANCE;
            // Any other checked id, including -1 when the group's selection is cleared, takes the
            // second-option path below.
            if (i == 2131297798) {
                AiMeasureFragmentCameraPreviewLayoutBinding aiMeasureFragmentCameraPreviewLayoutBinding = cameraPreviewFragmentView.getBinding();
                // The binding and each label are null-checked separately, so a missing binding
                // skips the typeface change but setMultiImage still runs.
                if (aiMeasureFragmentCameraPreviewLayoutBinding != null && aiMeasureFragmentCameraPreviewLayoutBinding.firstOptionText != null) {
                    aiMeasureFragmentCameraPreviewLayoutBinding.firstOptionText.setTypeface(Typeface.DEFAULT_BOLD);
                }
                if (aiMeasureFragmentCameraPreviewLayoutBinding != null && aiMeasureFragmentCameraPreviewLayoutBinding.secondOptionText != null) {
                    aiMeasureFragmentCameraPreviewLayoutBinding.secondOptionText.setTypeface(Typeface.DEFAULT);
                }
                // The first option (rb_multi) is the multi-image mode.
                cameraPreviewFragmentView.setMultiImage(true);
                // Returning here stops the second-option code below from undoing the bold state
                // just applied.
                return;
            }
            AiMeasureFragmentCameraPreviewLayoutBinding aiMeasureFragmentCameraPreviewLayoutBinding2 = cameraPreviewFragmentView.getBinding();
            if (aiMeasureFragmentCameraPreviewLayoutBinding2 != null && aiMeasureFragmentCameraPreviewLayoutBinding2.firstOptionText != null) {
                aiMeasureFragmentCameraPreviewLayoutBinding2.firstOptionText.setTypeface(Typeface.DEFAULT);
            }
            if (aiMeasureFragmentCameraPreviewLayoutBinding2 != null && aiMeasureFragmentCameraPreviewLayoutBinding2.secondOptionText != null) {
                aiMeasureFragmentCameraPreviewLayoutBinding2.secondOptionText.setTypeface(Typeface.DEFAULT_BOLD);
            }
            // Mirrors the first-option branch: the second label is bold, the first is plain, and
            // multi-image is turned off.
            cameraPreviewFragmentView.setMultiImage(false);
        }
    }

    public RadioCheckedChangeListener(Object obj, int i) {
        this.kind = i;
        this.INSTANCE = obj;
    }
}
