package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The only view held is the root FrameLayout, which getRoot returns unchanged.
 */
public final class AiMeasureFragHomeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    public AiMeasureFragHomeBinding(@NonNull FrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootFrame;
    }

}
