package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Two views: the FrameLayout root and the loadingImage inside it. getRoot returns the FrameLayout.
 */
public final class AiMeasureFragmentLoadingBinding implements ViewBinding {
    @NonNull public final FrameLayout rootLayout;
    @NonNull public final ImageView loadingImage;

    public AiMeasureFragmentLoadingBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView loadingImage) {
        this.rootLayout = rootLayout;
        this.loadingImage = loadingImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
