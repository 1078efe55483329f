package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AiMeasureFragmentSelfTestBinding implements ViewBinding {
    @NonNull public final FrameLayout rootLayout;
    @NonNull public final FrameLayout contentFrame;

    /**
     * Both arguments are FrameLayout. If they are swapped, the call still compiles, but getRoot
     * would return the inner content frame.
     */
    public AiMeasureFragmentSelfTestBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout contentFrame) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
