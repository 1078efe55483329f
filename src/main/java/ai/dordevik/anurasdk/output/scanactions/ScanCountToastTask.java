/*
 * Posts a toast that shows a stored zero-based count as a one-based number. The stored index
 * chooses between two format strings.
 */
package ai.dordevik.anurasdk.output.scanactions;

import com.cyvatro.kitcommon.utils.ResourceUtil;
import com.cyvatro.kitcommon.utils.ToastUtilKt;

/**
 * Shows a toast with the one-based count; {@code index} selects the message.
 */
public final class ScanCountToastTask implements Runnable {
    public final int index;
    public final int count;

    /**
     * The arguments come as count then index, the reverse of the field order, so swapping them at
     * a call site would show the wrong message and number.
     */
    public ScanCountToastTask(int count, int index) {
        this.index = index;
        this.count = count;
    }

    @Override
    public final void run() {
        int n = this.index;
        int n2 = this.count;
        switch (n) {
            case 0: {
                Object[] object = new Object[1];
                // The count is shifted by one for display, so a stored count of 2 is shown as 3.
                object[0] = n2 + 1;
                ToastUtilKt.showMessage(ResourceUtil.formatString(2131952752, object));
                return;
            }
            // Any index other than 0 uses this second format string.
            default: {
                Object[] object = new Object[1];
                object[0] = n2 + 1;
                ToastUtilKt.showMessage(ResourceUtil.formatString(2131954724, object));
                return;
            }
        }
    }
}
