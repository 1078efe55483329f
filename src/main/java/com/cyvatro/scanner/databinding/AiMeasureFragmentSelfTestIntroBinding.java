package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Eight final view references from one layout, set once in the constructor.
 */
public final class AiMeasureFragmentSelfTestIntroBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ImageView iconImage;
    @NonNull public final ImageView arrowImage;
    @NonNull public final TextView titleText;
    @NonNull public final TextView descriptionText;
    @NonNull public final TextView buttonText;
    /**
     * Typed as a plain View, so any view type in the layout fits here.
     */
    @NonNull public final View dividerView;
    @NonNull public final TextView actionText;

    /**
     * Four TextView arguments share one type, so their position alone ties each to titleText,
     * descriptionText, buttonText or actionText.
     */
    public AiMeasureFragmentSelfTestIntroBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView iconImage,
            @NonNull ImageView arrowImage,
            @NonNull TextView titleText,
            @NonNull TextView descriptionText,
            @NonNull TextView buttonText,
            @NonNull View dividerView,
            @NonNull TextView actionText
    ) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.buttonText = buttonText;
        this.dividerView = dividerView;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
