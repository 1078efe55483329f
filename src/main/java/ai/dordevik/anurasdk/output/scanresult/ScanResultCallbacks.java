/*
 * Provides the scan result screen's callbacks as Function0 objects chosen by index. Cases 0 and 1
 * build a confirm dialog and a rename dialog and return them. The action cases finish the
 * activity, open the app settings, or show a settings dialog. The callbacks reuse this class with
 * other indexes, so the cases link to each other: the confirm dialog's right button leads to case
 * 2, and case 3's dialog leads to cases 4 and 5.
 */
package ai.dordevik.anurasdk.output.scanresult;

import com.cyvatro.kitcommon.utils.ResourceUtil;
import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog;
import com.cyvatro.scanner.presentation.ui.common.dialog.RenameDialog;
import com.cyvatro.scanner.presentation.ui.document.DocumentFragmentCallback;
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanResultView;
import com.cyvatro.scanner.utils.helper.ScannerApplicationUtils;
import com.cyvatro.scanner.utils.permission.SettingDialogManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks of the scan result screen; {@code index} selects which one runs.
 */
public final class ScanResultCallbacks implements Function0 {
    public final int index;
    public final ScanResultView view;

    public ScanResultCallbacks(ScanResultView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int n = this.index;
        ScanResultView component = this.view;
        switch (n) {
            case 0: {
                // Case 0 returns the new dialog itself rather than Unit.INSTANCE.
                ConfirmCancelDialog dialog = new ConfirmCancelDialog(component.getActivity());
                dialog.setTitle(ResourceUtil.getString(2131952819));
                dialog.setMessage(ResourceUtil.getString(2131952818));
                dialog.setLeftText(ResourceUtil.getString(2131951947));
                dialog.setRightText(ResourceUtil.getString(2131951949));
                // The left action is a SingletonProvider built with 3, and the right action
                // re-enters this class at case 2, which finishes the activity.
                dialog.leftAction = new SingletonProvider(3);
                dialog.rightAction = new ScanResultCallbacks(component, 2);
                return dialog;
            }
            case 1: {
                RenameDialog dialog = new RenameDialog(component.getActivity());
                // Case 1 presets the rename text from a string resource and also returns the
                // dialog itself.
                dialog.setInitialText(ResourceUtil.getString(2131952816));
                dialog.setLeftText(ResourceUtil.getString(2131951947));
                dialog.setRightText(ResourceUtil.getString(2131951949));
                dialog.confirmAction = new SingletonProvider(2);
                // The dismiss action gets both the dialog and the screen view, with selector 5.
                dialog.dismissAction = new DocumentFragmentCallback(dialog, component, 5);
                return dialog;
            }
            case 2:
                component.getActivity().finish();
                return Unit.INSTANCE;
            case 3:
                // Index 4 is used for one dialog callback and index 5 for the other, so the two
                // choices either finish the activity or open the app settings.
                SettingDialogManager.showSettingDialog(component.getActivity(), 2131952857, 2131952853, new ScanResultCallbacks(component, 4), new ScanResultCallbacks(component, 5));
                return Unit.INSTANCE;
            case 4:
                component.getActivity().finish();
                return Unit.INSTANCE;
            // Every index above 4, or below 0, opens the app settings.
            default:
                ScannerApplicationUtils.openAppSettings(component.getActivity());
                return Unit.INSTANCE;
        }
    }
}
