package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Its only view is the LinearLayout root, so rootLayout and getRoot return the same object.
 */
public final class AiMeasureFragmentPulsePrimaryIndexListBinding implements ViewBinding {
    @NonNull public final LinearLayout rootLayout;

    public AiMeasureFragmentPulsePrimaryIndexListBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
