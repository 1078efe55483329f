package com.cyvatro.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.AIToolBar;
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.FontTextView;

/**
 * Six final view references from one layout, set once in the constructor.
 */
public final class AiMeasureFragmentRangingResultBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final FontTextView distanceText;
    @NonNull public final FontTextView widthText;
    @NonNull public final FontTextView heightText;
    @NonNull public final FontTextView angleText;
    @NonNull public final AIToolBar toolBar;

    /**
     * The four FontTextView arguments are consecutive and share one type, so swapping two of them
     * compiles and shows a value in the wrong field.
     */
    public AiMeasureFragmentRangingResultBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull FontTextView distanceText,
            @NonNull FontTextView widthText,
            @NonNull FontTextView heightText,
            @NonNull FontTextView angleText,
            @NonNull AIToolBar toolBar
    ) {
        this.rootLayout = rootLayout;
        this.distanceText = distanceText;
        this.widthText = widthText;
        this.heightText = heightText;
        this.angleText = angleText;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
