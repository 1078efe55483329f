package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.view.ArcProgressBar;

/**
 * Holds the measurement result screen: an ArcProgressBar for the BMI arc plus its state image and
 * text views.
 */
public final class FragmentMeasureFinishBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ArcProgressBar bmiProgress;

    @NonNull
    public final ImageView bmiState;

    @NonNull
    public final TextView bmiText;

    @NonNull
    public final ImageView imageExit;

    @NonNull
    public final TextView textBmiValue;

    @NonNull
    public final TextView textTime1;

    @NonNull
    public final TextView textTitle;

    /**
     * Parameter order differs from field order: bmiState comes second and bmiProgress fourth.
     * bmiState and imageExit are both ImageViews, and four arguments are TextViews, so misordered
     * calls still compile.
     */
    public FragmentMeasureFinishBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bmiState,
            @NonNull TextView textTitle, @NonNull ArcProgressBar bmiProgress, @NonNull ImageView imageExit,
            @NonNull TextView textTime1, @NonNull TextView bmiText, @NonNull TextView textBmiValue) {
        this.rootView = rootView;
        this.bmiState = bmiState;
        this.textTitle = textTitle;
        this.bmiProgress = bmiProgress;
        this.imageExit = imageExit;
        this.textTime1 = textTime1;
        this.bmiText = bmiText;
        this.textBmiValue = textBmiValue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
