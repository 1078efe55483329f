package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import com.cyvatro.pay.base.ui.BaseFragment;
import com.cyvatro.scanner.presentation.viewmodel.identify.camera.CameraManager;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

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
                boolean booleanValue = (Boolean) obj;
                boolean booleanValue2 = (Boolean) obj2;
                takeFragment.setPermissionDefault(booleanValue, booleanValue2);
                return Unit.INSTANCE;
            case 1:
                PictureTakeFragment fragment = (PictureTakeFragment) this.fragment;
                boolean booleanValue3 = (Boolean) obj2;
                CameraManager manager = fragment.cameraManager;
                // The first argument is ignored here. Without a camera manager, false is passed.
                fragment.setPermissionDefault(manager != null ? manager.needsRebind : false, booleanValue3);
                return Unit.INSTANCE;
            case 2:
                PictureTakeFragment fragment2 = (PictureTakeFragment) this.fragment;
                File file = (File) obj;
                Uri uri = (Uri) obj2;
                // The file and uri go to the toCropFragment block on this fragment's lifecycle
                // scope, tagged "photo".
                BuildersKt.I1(LifecycleOwnerKt.getLifecycleScope(fragment2), null, null, new PictureTakeFragment$toCropFragment$1(fragment2, file, uri, "photo", null), 3);
                return Unit.INSTANCE;
            default:
                // Every kind above 2 ends here and needs a PictureRangingFragment. Its block is
                // given Dispatchers.getMain().
                PictureRangingFragment fragment3 = (PictureRangingFragment) this.fragment;
                File file2 = (File) obj;
                Uri uri2 = (Uri) obj2;
                BuildersKt.I1(LifecycleOwnerKt.getLifecycleScope(fragment3), Dispatchers.getMain(), null, new PictureRangingFragment$initView$7$onClickEffect$1$2$1(fragment3, null), 2);
                return Unit.INSTANCE;
        }
    }
}
