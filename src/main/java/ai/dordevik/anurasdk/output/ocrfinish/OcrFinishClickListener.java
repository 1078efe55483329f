/*
 * Closes the OCR finish screen's activity on click. Mode 1 first posts EventEmptyMsg(1) on the
 * default EventBus, while mode 0 and any other mode only finish the activity.
 */
package ai.dordevik.anurasdk.output.ocrfinish;

import android.view.View;

import com.cyvatro.scanner.presentation.ui.camera.finish.OcrFinishActivityView;
import com.cyvatro.scanner.utils.eventbus.EventEmptyMsg;

import org.greenrobot.eventbus.EventBus;

public final class OcrFinishClickListener implements View.OnClickListener {
    public final int mode;
    public final OcrFinishActivityView activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                this.activity.getActivity().finish();
                return;
            }
            case 1: {
                // The event is posted before finish is called, so it goes out while the activity
                // is still open.
                EventBus.getDefault().post(new EventEmptyMsg(1));
                this.activity.getActivity().finish();
                return;
            }
            default:
                this.activity.getActivity().finish();
                return;
        }
    }

    public OcrFinishClickListener(OcrFinishActivityView ocrFinishActivityView, int n) {
        this.mode = n;
        this.activity = ocrFinishActivityView;
    }
}
