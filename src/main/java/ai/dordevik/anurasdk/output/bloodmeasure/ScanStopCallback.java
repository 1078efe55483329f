/*
 * Kotlin Function0 callback for the scan fragment. Kind 0 stops the capture the fragment tracks in
 * captureJob and resets its capture state. The other kinds only show a message taken from string
 * resources.
 */
package ai.dordevik.anurasdk.output.bloodmeasure;

import android.widget.Toast;

import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

/**
 * Callback of the scan fragment: kind 0 cancels the capture job and resets the
 * capture state, the other kinds show a short hint toast.
 */
public final class ScanStopCallback implements Function0 {
    public final int kind;
    public final BloodPressureSugarScanFragment fragment;

    public ScanStopCallback(BloodPressureSugarScanFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                Job job = this.fragment.captureJob;
                // captureJob may be null when no capture runs; the reset below happens either way.
                if (job != null) {
                    // A null cause cancels the job with the default CancellationException.
                    job.cancel(null);
                }
                this.fragment.resetCaptureState();
                return Unit.INSTANCE;
            case 1:
                String msg0 = this.fragment.getString(2131953706);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.fragment.requireContext(), msg0, 0).show();
                return Unit.INSTANCE;
            default:
                String msgCoverFlash = this.fragment.getString(2131953056);
                Toast.makeText(this.fragment.requireContext(), msgCoverFlash, 0).show();
                return Unit.INSTANCE;
        }
    }
}
