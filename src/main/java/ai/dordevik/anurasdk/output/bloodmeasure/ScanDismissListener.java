package ai.dordevik.anurasdk.output.bloodmeasure;

import android.content.DialogInterface;

import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment;

import kotlinx.coroutines.Job;

/**
 * Dismiss listener for the scan fragment's dialogs.
 *
 * <p>Kind 0 resets the capture state if a camera restart is pending. Any other
 * kind cancels the capture job and resets the capture state unless a pending
 * capture flag is set, in which case it only clears that flag.</p>
 */
public final class ScanDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Kind 0 never touches the capture job.
     */
    public final int kind;
    public final BloodPressureSugarScanFragment fragment;

    public ScanDismissListener(BloodPressureSugarScanFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (this.kind) {
            case 0:
                if (this.fragment.cameraRestartPending) {
                    this.fragment.resetCaptureState();
                }
                return;
            default:
                // The job is cancelled on every non-zero dismiss, even when the pending flag
                // spares the capture state.
                Job job = this.fragment.captureJob;
                if (job != null) {
                    job.cancel(null);
                }
                // The pending flag is consumed once: this dismiss keeps the state, and the next
                // one resets it.
                if (this.fragment.pendingCapture) {
                    this.fragment.pendingCapture = false;
                    return;
                } else {
                    this.fragment.resetCaptureState();
                    return;
                }
        }
    }
}
