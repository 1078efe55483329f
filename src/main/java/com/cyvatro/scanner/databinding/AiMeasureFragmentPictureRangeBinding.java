package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.AIToolBar;

/**
 * Thirteen final view references from one layout, set once in the constructor.
 */
public final class AiMeasureFragmentPictureRangeBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final TextView hintText;
    @NonNull public final TextView countText;
    /**
     * A CameraX PreviewView shows frames only after a Preview use case is bound with this view as
     * its surface provider.
     */
    @NonNull public final PreviewView previewView;
    @NonNull public final ImageView leftIcon;
    @NonNull public final ImageView rightIcon;
    /**
     * This row is a LinearLayoutCompat, not a plain LinearLayout.
     */
    @NonNull public final LinearLayoutCompat controlRow;
    @NonNull public final TextView topText;
    @NonNull public final TextView bottomText;
    @NonNull public final TextView sideText;
    @NonNull public final TextView captionText;
    @NonNull public final AIToolBar toolBar;

    /**
     * Six TextView parameters share one type, so their position is the only thing tying each
     * argument to its field. A swap compiles and shows text in the wrong place.
     */
    public AiMeasureFragmentPictureRangeBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView hintText,
            @NonNull TextView countText,
            @NonNull PreviewView previewView,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull LinearLayoutCompat controlRow,
            @NonNull TextView topText,
            @NonNull TextView bottomText,
            @NonNull TextView sideText,
            @NonNull TextView captionText,
            @NonNull AIToolBar toolBar
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.hintText = hintText;
        this.countText = countText;
        this.previewView = previewView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.controlRow = controlRow;
        this.topText = topText;
        this.bottomText = bottomText;
        this.sideText = sideText;
        this.captionText = captionText;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
