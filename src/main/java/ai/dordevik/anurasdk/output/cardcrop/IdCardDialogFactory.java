/*
 * Builds the dialogs for an ID card screen, or runs one of its actions, depending on the action id
 * fixed when the instance is made. The pattern matches the cards factory, but the ids are numbered
 * differently and there is no drawable case. Chained instances link the dialogs to actions: the
 * confirm-cancel dialog's right button gets id 4, which finishes the activity, and the settings
 * dialog gets ids 8 and 9. Builder cases return a new dialog on each call, and action cases return
 * Unit.INSTANCE.
 */
package ai.dordevik.anurasdk.output.cardcrop;

import ai.dordevik.anurasdk.output.clicklisteners.CallbackDispatcher;
import ai.dordevik.anurasdk.output.daos.ProviderFactory;

import android.app.Dialog;

import com.cyvatro.kitcommon.utils.ResourceUtil;
import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog;
import com.cyvatro.scanner.presentation.ui.common.dialog.EditWatermarkDialog;
import com.cyvatro.scanner.presentation.ui.common.dialog.RenameDialog;
import com.cyvatro.scanner.presentation.ui.document.DocumentFragmentCallback;
import com.cyvatro.scanner.presentation.ui.scanner.cards.IdCardActivityView;
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.LoadingDialog;
import com.cyvatro.scanner.utils.helper.ScannerApplicationUtils;
import com.cyvatro.scanner.utils.permission.SettingDialogManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IdCardDialogFactory implements Function0 {
    /**
     * Values 0 to 8 each have a case, and 9 or any other value opens the app settings.
     */
    public final int actionId;
    /**
     * The view whose activity, export and save methods the cases call.
     */
    public final IdCardActivityView idCardView;

    public IdCardDialogFactory(IdCardActivityView idCardActivityView, int i) {
        this.actionId = i;
        this.idCardView = idCardActivityView;
    }

    // The action id selects which dialog or action this instance provides
    @Override
    public final Object invoke() {
        IdCardActivityView view = this.idCardView;
        switch (this.actionId) {
            case 0: {
                Dialog loadingDialog = new LoadingDialog(view.getActivity());
                // Only a touch outside the dialog is kept from cancelling it.
                loadingDialog.setCanceledOnTouchOutside(false);
                return loadingDialog;
            }
            case 1: {
                RenameDialog renameDialog = new RenameDialog(view.getActivity());
                // Uses the same string resource ids as the cards factory's rename and confirm
                // dialogs.
                String defaultName = ResourceUtil.getString(2131952816);
                renameDialog.setInitialText(defaultName);
                String cancelText = ResourceUtil.getString(2131951947);
                renameDialog.setLeftText(cancelText);
                String confirmText = ResourceUtil.getString(2131951949);
                renameDialog.setRightText(confirmText);
                // Confirm goes to a ProviderFactory with id 24 and dismissal to a
                // DocumentFragmentCallback with id 3, which differ from the cards factory's 20 and
                // 2.
                renameDialog.confirmAction = new ProviderFactory(24);
                renameDialog.dismissAction = new DocumentFragmentCallback(renameDialog, view, 3);
                return renameDialog;
            }
            case 2: {
                ConfirmCancelDialog confirmCancelDialog = new ConfirmCancelDialog(view.getActivity());
                String titleText = ResourceUtil.getString(2131952795);
                confirmCancelDialog.setTitle(titleText);
                String messageText = ResourceUtil.getString(2131952813);
                confirmCancelDialog.setMessage(messageText);
                String cancelText = ResourceUtil.getString(2131951947);
                confirmCancelDialog.setLeftText(cancelText);
                String confirmText = ResourceUtil.getString(2131951949);
                confirmCancelDialog.setRightText(confirmText);
                // The left button uses a ProviderFactory with id 25. The right button runs a new
                // instance with id 4, which finishes the activity.
                confirmCancelDialog.leftAction = new ProviderFactory(25);
                confirmCancelDialog.rightAction = new IdCardDialogFactory(view, 4);
                return confirmCancelDialog;
            }
            case 3: {
                EditWatermarkDialog editWatermarkDialog = new EditWatermarkDialog(view.getActivity());
                // The watermark result goes to a CallbackDispatcher with id 12 that holds both the
                // dialog and the view.
                editWatermarkDialog.onResult = new CallbackDispatcher(editWatermarkDialog, view, 12);
                return editWatermarkDialog;
            }
            case 4:
                view.getActivity().finish();
                return Unit.INSTANCE;
            case 5:
                view.exportPDF();
                return Unit.INSTANCE;
            case 6:
                view.saveIdCardToAlbum();
                return Unit.INSTANCE;
            case 7:
                // Two string resource ids go to the settings dialog, along with two callbacks:
                // instance 8 finishes the activity, and instance 9, reached through default, opens
                // the app settings.
                SettingDialogManager.showSettingDialog(view.getActivity(), 2131952857, 2131952853, new IdCardDialogFactory(view, 8), new IdCardDialogFactory(view, 9));
                return Unit.INSTANCE;
            case 8:
                view.getActivity().finish();
                return Unit.INSTANCE;
            default:
                // Reached for id 9 and for any other unmatched id.
                ScannerApplicationUtils.openAppSettings(view.getActivity());
                return Unit.INSTANCE;
        }
    }
}
