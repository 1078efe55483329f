/*
 * Posts a toast with a stored zero-based index shown as one-based. The message depends on whether
 * the table result found any table.
 */
package ai.dordevik.anurasdk.output.scanactions;

import com.cyvatro.kitcommon.utils.ResourceUtil;
import com.cyvatro.kitcommon.utils.ToastUtilKt;
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.TableResultResponse;

/**
 * Shows a toast with the one-based index, worded by whether any table was found.
 */
public final class TableResultToastTask
implements Runnable {
    public final TableResultResponse response;
    public final int index;

    public TableResultToastTask(TableResultResponse tableResultResponse, int n) {
        this.response = tableResultResponse;
        this.index = n;
    }

    @Override
    public final void run() {
        // Reads table_num when run is called, not when the task is built, so a change to the
        // response in between is seen.
        if (this.response.table_num == 0) {
            // An index of 0 is displayed as 1. Both branches use the same number and differ only
            // in the format string.
            Object[] objectArray = new Object[]{this.index + 1};
            ToastUtilKt.showMessage(ResourceUtil.formatString(2131954725, objectArray));
        } else {
            Object[] objectArray = new Object[]{this.index + 1};
            ToastUtilKt.showMessage(ResourceUtil.formatString(2131954726, objectArray));
        }
    }
}
