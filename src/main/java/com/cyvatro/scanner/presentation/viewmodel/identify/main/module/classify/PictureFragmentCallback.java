package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.cyvatro.pay.base.ui.BaseFragment;
import com.cyvatro.scanner.presentation.viewmodel.identify.camera.CameraManager;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/**
 * One Function2 serves several fragment callbacks. kind picks the branch and the fragment type the
 * cast expects, so a mismatched pair throws ClassCastException.
 */
public final class PictureFragmentCallback implements Function2 {

    public final int kind;
    public final BaseFragment fragment;

    public PictureFragmentCallback(BaseFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                PictureTakeFragment takeFragment = (PictureTakeFragment) this.fragment;
                // Unboxing throws NullPointerException if either argument is null.
                boolean torchOn = (Boolean) obj;
                boolean hasFlash = (Boolean) obj2;
                takeFragment.updateFlashIcon(torchOn, hasFlash);
                return Unit.INSTANCE;
            case 1:
                // After a camera switch: obj tells whether the new lens faces front, obj2 whether
                // it has a flash.
                PictureTakeFragment fragment = (PictureTakeFragment) this.fragment;
                boolean frontFacing = (Boolean) obj;
                boolean hasFlash2 = (Boolean) obj2;
                CameraManager manager = fragment.getCameraManager();
                fragment.updateSwitchIcon(frontFacing, true);
                // Without a camera manager the torch counts as off.
                fragment.updateFlashIcon(manager != null && manager.getTorchEnabled(), hasFlash2);
                return Unit.INSTANCE;
            case 2:
                PictureTakeFragment fragment2 = (PictureTakeFragment) this.fragment;
                File file = (File) obj;
                Uri uri = (Uri) obj2;
                // The file and uri go to the crop screen on this fragment's lifecycle scope,
                // tagged "photo".
                CropNavigationKt.toCropFragment(fragment2, uri, file, "photo");
                return Unit.INSTANCE;
            default:
                // Every kind above 2 ends here and needs a PictureRangingFragment. The photo is
                // saved on the camera thread, so the reading is taken on the main thread.
                PictureRangingFragment fragment3 = (PictureRangingFragment) this.fragment;
                new Handler(Looper.getMainLooper()).post(fragment3::takePicture);
                return Unit.INSTANCE;
        }
    }
}
