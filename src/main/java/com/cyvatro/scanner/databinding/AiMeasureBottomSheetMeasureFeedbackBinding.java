package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

/**
 * Binding for the feedback bottom sheet. All views are fixed at construction and never reassigned.
 */
public final class AiMeasureBottomSheetMeasureFeedbackBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final FrameLayout rootFrame;

    // 图标与文本
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final LinearLayout ratingLayout;

    @NonNull
    public final LinearLayout tagLayout;

    public final EditText feedbackEdit;

    public final Chip chipFirst;
    public final Chip chipSecond;
    public final Chip chipThird;
    public final Chip chipFourth;
    public final Chip chipFifth;

    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView submitText;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final TextView counterText;
    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView cancelText;

    /**
     * Takes twenty-one arguments in a fixed order. Six TextViews, six LinearLayouts and two
     * FrameLayouts share types, so a misordered call still compiles and binds the wrong view.
     */
    public AiMeasureBottomSheetMeasureFeedbackBinding(
        @NonNull FrameLayout rootFrame,
        @NonNull ImageView iconImage,
        @NonNull TextView titleText,
        @NonNull TextView descriptionText,
        @NonNull LinearLayout contentLayout,
        @NonNull LinearLayout optionsLayout,
        @NonNull LinearLayout ratingLayout,
        @NonNull LinearLayout tagLayout,
        @NonNull EditText feedbackEdit,
        Chip chipFirst, Chip chipSecond,
        Chip chipThird, Chip chipFourth,
        Chip chipFifth,
        @NonNull LinearLayout footerLayout,
        @NonNull TextView submitText,
        @NonNull FrameLayout bottomFrame,
        @NonNull TextView counterText,
        @NonNull TextView hintText,
        @NonNull LinearLayout actionLayout,
        @NonNull TextView cancelText
    ) {
        this.rootFrame = rootFrame;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
        this.optionsLayout = optionsLayout;
        this.ratingLayout = ratingLayout;
        this.tagLayout = tagLayout;
        this.feedbackEdit = feedbackEdit;
        this.chipFirst = chipFirst;
        this.chipSecond = chipSecond;
        this.chipThird = chipThird;
        this.chipFourth = chipFourth;
        this.chipFifth = chipFifth;
        this.footerLayout = footerLayout;
        this.submitText = submitText;
        this.bottomFrame = bottomFrame;
        this.counterText = counterText;
        this.hintText = hintText;
        this.actionLayout = actionLayout;
        this.cancelText = cancelText;
    }

    /**
     * Returns rootFrame, the first constructor argument.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootFrame;
    }

}
