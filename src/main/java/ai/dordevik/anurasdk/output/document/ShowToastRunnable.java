/*
 * When run, shows the data-error string resource as a toast; it takes no input and holds no state.
 */
package ai.dordevik.anurasdk.output.document;

import com.cyvatro.kitcommon.utils.ToastUtilKt;
import com.cyvatro.scanner.R;

public final class ShowToastRunnable implements Runnable {
    @Override
    public final void run() {
        ToastUtilKt.showResourceToast(R.string.txt_data_error);
    }
}
