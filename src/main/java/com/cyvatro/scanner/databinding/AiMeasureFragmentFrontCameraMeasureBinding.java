package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The only view held is the root FrameLayout, passed in once and returned unchanged by getRoot.
 */
public final class AiMeasureFragmentFrontCameraMeasureBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    public AiMeasureFragmentFrontCameraMeasureBinding(@NonNull FrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootFrame;
    }

}
