/*
 * Builds the dialogs and drawable used by a cards screen, or runs one of its actions, depending on
 * the action id fixed when the instance is made. As a Kotlin Function0, an instance can be passed
 * wherever a no-argument callback is expected, and invoke makes a new object on every call.
 * Instances also wire up other instances: the confirm-cancel dialog's right button gets id 5,
 * which finishes the activity, and the settings dialog gets ids 10 and 11. Builder cases return
 * the new dialog or drawable, and action cases return Unit.INSTANCE.
 */
package ai.dordevik.anurasdk.output.cardcrop;

import ai.dordevik.anurasdk.output.clicklisteners.CallbackDispatcher;
import ai.dordevik.anurasdk.output.daos.ProviderFactory;

import android.app.Dialog;
import android.graphics.Rect;

import com.cyvatro.kitcommon.utils.ResourceUtil;
import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog;
import com.cyvatro.scanner.presentation.ui.common.dialog.EditWatermarkDialog;
import com.cyvatro.scanner.presentation.ui.common.dialog.RenameDialog;
import com.cyvatro.scanner.presentation.ui.common.widget.ScannerWaterMarkDrawable;
import com.cyvatro.scanner.presentation.ui.document.DocumentFragmentCallback;
import com.cyvatro.scanner.presentation.ui.scanner.cards.CardsActivityView;
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.LoadingDialog;
import com.cyvatro.scanner.utils.helper.ScannerApplicationUtils;
import com.cyvatro.scanner.utils.permission.SettingDialogManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardsDialogFactory implements Function0 {
    /**
     * Fixed at construction. Values 0 to 10 each have their own case, and 11 or any other value
     * falls to the default case, which opens the app settings.
     */
    public final int actionId;
    /**
     * The view whose activity, counters and export methods the cases use.
     */
    public final CardsActivityView cardsView;

    public CardsDialogFactory(CardsActivityView cardsActivityView, int i) {
        this.actionId = i;
        this.cardsView = cardsActivityView;
    }

    // The action id selects which dialog, drawable or action this instance provides
    @Override
    public final Object invoke() {
        CardsActivityView view = this.cardsView;
        switch (this.actionId) {
            case 0: {
                RenameDialog renameDialog = new RenameDialog(view.getActivity());
                // The default name and the button labels come from string resources. The same
                // cancel and confirm ids are reused by case 1.
                String defaultName = ResourceUtil.getString(2131952816);
                renameDialog.setInitialText(defaultName);
                String cancelText = ResourceUtil.getString(2131951947);
                renameDialog.setLeftText(cancelText);
                String confirmText = ResourceUtil.getString(2131951949);
                renameDialog.setRightText(confirmText);
                // Confirm is handled by a ProviderFactory with id 20. Dismissal goes to a
                // DocumentFragmentCallback that holds this dialog and the view.
                renameDialog.confirmAction = new ProviderFactory(20);
                renameDialog.dismissAction = new DocumentFragmentCallback(renameDialog, view, 2);
                return renameDialog;
            }
            case 1: {
                ConfirmCancelDialog confirmCancelDialog = new ConfirmCancelDialog(view.getActivity());
                String titleText = ResourceUtil.getString(2131952795);
                confirmCancelDialog.setTitle(titleText);
                String messageText = ResourceUtil.getString(2131952813);
                confirmCancelDialog.setMessage(messageText);
                String cancelText = ResourceUtil.getString(2131951947);
                confirmCancelDialog.setLeftText(cancelText);
                String confirmText = ResourceUtil.getString(2131951949);
                confirmCancelDialog.setRightText(confirmText);
                confirmCancelDialog.leftAction = new ProviderFactory(21);
                // The right button runs a new instance with id 5, which finishes the activity. The
                // left button goes to a ProviderFactory with id 21.
                confirmCancelDialog.rightAction = new CardsDialogFactory(view, 5);
                return confirmCancelDialog;
            }
            case 2: {
                Dialog loadingDialog = new LoadingDialog(view.getActivity());
                // Only a touch outside the dialog is kept from cancelling it.
                loadingDialog.setCanceledOnTouchOutside(false);
                return loadingDialog;
            }
            case 3: {
                EditWatermarkDialog editWatermarkDialog = new EditWatermarkDialog(view.getActivity());
                // The result goes to a CallbackDispatcher with id 11 that holds both the dialog
                // and the view.
                editWatermarkDialog.onResult = new CallbackDispatcher(editWatermarkDialog, view, 11);
                return editWatermarkDialog;
            }
            case 4:
                // The Rect runs from the origin to (pageIndex, pendingCount), so a pageIndex of 3
                // and a pendingCount of 5 give bounds 3 wide and 5 tall.
                return new ScannerWaterMarkDrawable(new Rect(0, 0, view.pageIndex, view.pendingCount));
            case 5:
                view.getActivity().finish();
                // Unit.INSTANCE is the value a Kotlin Function0 returns when it has no result.
                return Unit.INSTANCE;
            case 6:
                view.exportImage();
                return Unit.INSTANCE;
            case 7:
                view.exportLargeImage();
                return Unit.INSTANCE;
            case 8:
                view.exportPdf();
                return Unit.INSTANCE;
            case 9:
                // Two string resource ids go to the settings dialog, along with two callbacks:
                // instance 10 finishes the activity, and instance 11, reached through default,
                // opens the app settings.
                SettingDialogManager.showSettingDialog(view.getActivity(), 2131952857, 2131952853, new CardsDialogFactory(view, 10), new CardsDialogFactory(view, 11));
                return Unit.INSTANCE;
            case 10:
                view.getActivity().finish();
                return Unit.INSTANCE;
            default:
                // Reached for id 11 and for any other id that no case matches.
                ScannerApplicationUtils.openAppSettings(view.getActivity());
                return Unit.INSTANCE;
        }
    }
}
