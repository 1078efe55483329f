package com.cyvatro.scanner.databinding;

import ai.dordevik.anuracream.ui.views.MeasurementView;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Six final view references from one layout, set once in the constructor.
 */
public final class AiMeasureFragmentRealFrontCameraMeasureBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final ImageView faceImage;
    @NonNull public final Space topSpace;
    @NonNull public final MeasurementView measurementView;
    @NonNull public final Space bottomSpace;

    /**
     * The two Space arguments are fourth and sixth. Since they share a type, swapping them
     * compiles and swaps topSpace with bottomSpace.
     */
    public AiMeasureFragmentRealFrontCameraMeasureBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView faceImage,
            @NonNull Space topSpace,
            @NonNull MeasurementView measurementView,
            @NonNull Space bottomSpace
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.faceImage = faceImage;
        this.topSpace = topSpace;
        this.measurementView = measurementView;
        this.bottomSpace = bottomSpace;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
