package com.cyvatro.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.FontTextView;

/**
 * Seven final view references from one layout, set once in the constructor.
 */
public final class AiMeasureFragmentResultBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final RecyclerView resultList;
    @NonNull public final FontTextView titleText;
    @NonNull public final AppCompatImageView shareIcon;
    /**
     * Typed as a plain View, so any view type in the layout fits here.
     */
    @NonNull public final View divider;
    @NonNull public final AppCompatImageView closeIcon;
    @NonNull public final LottieAnimationView animationView;

    /**
     * shareIcon and closeIcon are both AppCompatImageView, fourth and sixth, so passing them
     * swapped compiles and wires each action to the other icon.
     */
    public AiMeasureFragmentResultBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView resultList,
            @NonNull FontTextView titleText,
            @NonNull AppCompatImageView shareIcon,
            @NonNull View divider,
            @NonNull AppCompatImageView closeIcon,
            @NonNull LottieAnimationView animationView
    ) {
        this.rootLayout = rootLayout;
        this.resultList = resultList;
        this.titleText = titleText;
        this.shareIcon = shareIcon;
        this.divider = divider;
        this.closeIcon = closeIcon;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
