/*
 * Updates the scan screen once a table step finishes. Kind 0 carries a table result: it toasts
 * depending on whether any table was found, then switches the view to word mode. Kind 1 carries a
 * saved table holder: it switches the view to Excel mode, and while the activity is alive it names
 * and opens the file and records a free use. The constructor that is called fixes the kind and the
 * payload type, and run casts the payload to that type.
 */
package ai.dordevik.anurasdk.output.scanactions;

import com.cyvatro.kitcommon.utils.ResourceUtil;
import com.cyvatro.kitcommon.utils.ToastUtilKt;
import com.cyvatro.pay.manager.FreeUseManager;
import com.cyvatro.scanner.presentation.ui.camera.TableDataHolder;
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanImageActivityView;
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.TableResultResponse;
import com.cyvatro.scanner.utils.helper.PoiHelper;

/**
 * Updates the scan screen after a table result (kind 0) or a saved table file (kind 1).
 */
public final class ScanImageCallback
        implements Runnable {
    public final int kind;
    public final ScanImageActivityView view;
    public final Object payload;

    /**
     * This constructor fixes kind 0, so run casts the payload to TableResultResponse.
     */
    public  ScanImageCallback(TableResultResponse tableResultResponse, ScanImageActivityView scanImageActivityView) {
        this.kind = 0;
        this.payload = tableResultResponse;
        this.view = scanImageActivityView;
    }

    /**
     * This constructor fixes kind 1, so run casts the payload to TableDataHolder, which may be
     * null.
     */
    public  ScanImageCallback(ScanImageActivityView scanImageActivityView, TableDataHolder tableDataHolder) {
        this.kind = 1;
        this.view = scanImageActivityView;
        this.payload = tableDataHolder;
    }

    @Override
    public final void run() {
        int n = this.kind;
        Object object = this.payload;
        ScanImageActivityView scanImageActivityView = this.view;
        switch (n) {
            case 0:
                // A table_num of 0 selects the first toast. Any other count, including a negative
                // one, selects the second.
                if (((TableResultResponse)object).table_num == 0) {
                    ToastUtilKt.showResourceToast(2131954651);
                } else {
                    ToastUtilKt.showResourceToast(2131952752);
                }
                // Hides and then shows the loading state, so kind 0 ends with loading shown.
                scanImageActivityView.hideLoading();
                scanImageActivityView.showLoading();
                scanImageActivityView.stage = scanImageActivityView.modeWord;
                return;
            default: {
                TableDataHolder holder = (TableDataHolder)object;
                scanImageActivityView.showLoading();
                scanImageActivityView.stage = scanImageActivityView.modeExcel;
                // Only report and open the file while the activity is still alive
                if (!scanImageActivityView.getActivity().isFinishing() && !scanImageActivityView.getActivity().isDestroyed()) {
                    Object[] objectArray = new Object[1];
                    String string;
                    // A null holder or a null file name both fall back to an empty string in the
                    // formatted message.
                    if (holder == null || (string = holder.getExcelFileName()) == null) {
                        string = "";
                    }
                    objectArray[0] = string;
                    ToastUtilKt.showMessage(ResourceUtil.formatString(2131952832, objectArray));
                    // With a null holder, PoiHelper.openFile receives a null uri.
                    PoiHelper.openFile(scanImageActivityView.getActivity(), holder != null ? holder.getExcelUri() : null, false);
                    // The free use is recorded only inside the alive-activity branch, so a
                    // finishing or destroyed activity records nothing.
                    FreeUseManager.recordFreeUse();
                }
                // These last two steps run whether or not the activity is alive. The loading shown
                // at the start of this branch is hidden again on every path.
                scanImageActivityView.setPendingImageRefresh(true);
                scanImageActivityView.hideLoading();
                return;
            }
        }
    }
}
