/*
 * Packs up to three objects and a kind code into a no-argument Kotlin function, so a UI step can
 * run later from a callback. Every branch returns Unit.INSTANCE, which is the value Kotlin callers
 * expect from a Function0.
 */
package ai.dordevik.anurasdk.output.callback2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import com.base.subscribe.template.SubDefaultCancelRenewalDialog;
import com.cyvatro.scanner.presentation.ui.camera.preview.CameraPreviewFragmentView;
import com.cyvatro.scanner.presentation.ui.common.dialog.KitPermissionDecCommonDialog;
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment;
import com.cyvatro.scanner.presentation.ui.settings.SettingsServiceShortcutActions;
import com.cyvatro.scanner.utils.helper.ScannerApplicationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of three actions chosen by kind. Each action reads the three held objects as its own
 * types.
 */
public final class DeferredAction implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * Parameters arrive in first, third, second order but are stored in their matching fields, so
     * callers must pass them in that order.
     */
    public DeferredAction(Object first, Object third, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * No case matches kind 3, so this constructor always leads to the default branch, which calls
     * showCancelRenewalDialog with the fragment, text and dialog.
     */
    public DeferredAction(Fragment fragment, String text, SubDefaultCancelRenewalDialog subDefaultCancelRenewalDialog) {
        this.kind = 3;
        this.first = fragment;
        this.second = text;
        this.third = subDefaultCancelRenewalDialog;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Object secondValue = second;
        Object thirdValue = third;
        Object firstValue = first;
        // Any kind other than 1 or 2 falls to default. Its objects must then be a Fragment, a
        // String and a SubDefaultCancelRenewalDialog.
        switch (i) {
            // 0 was a lambda private to Room's connection manager, which no caller selects.
            case 1:
                // These casts throw ClassCastException if a kind 1 action was built with other
                // types.
                KitPermissionDecCommonDialog kitPermissionDecCommonDialog = (KitPermissionDecCommonDialog) firstValue;
                Context context = (Context) thirdValue;
                CameraPreviewFragmentView cameraPreviewFragmentView = (CameraPreviewFragmentView) secondValue;
                // The dialog is dismissed before openAppSettings is called with the stored
                // context, and only then is the host activity finished.
                kitPermissionDecCommonDialog.dismiss();
                ScannerApplicationUtils.openAppSettings(context);
                Activity activity = cameraPreviewFragmentView.getFragment().getActivity();
                // getActivity returns null when the fragment is not attached, and in that case
                // finish is skipped.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 2:
                BloodPressureSugarScanFragment bloodPressureSugarScanFragment = (BloodPressureSugarScanFragment) firstValue;
                Bitmap bitmap = (Bitmap) thirdValue;
                String text = (String) secondValue;
                // The selected image is shown first, and the scan animation then starts with the
                // given text.
                bloodPressureSugarScanFragment.showSelectedImage(bitmap);
                bloodPressureSugarScanFragment.startScanAnimation(text);
                return Unit.INSTANCE;
            default:
                SettingsServiceShortcutActions.showCancelRenewalDialog((Fragment) firstValue, (String) secondValue, (SubDefaultCancelRenewalDialog) thirdValue);
                return Unit.INSTANCE;
        }
    }
}
