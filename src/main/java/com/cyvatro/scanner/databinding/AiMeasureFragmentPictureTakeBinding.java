package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.kitcommon.widget.StatusBar;
import com.cyvatro.scanner.presentation.ui.common.widget.PowerCameraIndicator;

/**
 * Thirteen final view references from one layout, set once in the constructor.
 */
public final class AiMeasureFragmentPictureTakeBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final TextView titleText;
    @NonNull public final TextView hintText;
    /**
     * A CameraX PreviewView shows nothing until a Preview use case is bound with this view as its
     * surface provider.
     */
    @NonNull public final PreviewView previewView;
    @NonNull public final LinearLayout controlRow;
    @NonNull public final AppCompatImageView flashButton;
    @NonNull public final AppCompatImageView switchButton;
    @NonNull public final AppCompatImageView captureButton;
    @NonNull public final AppCompatImageView galleryButton;
    @NonNull public final StatusBar statusBar;
    @NonNull public final AppCompatImageView backButton;
    @NonNull public final PowerCameraIndicator powerIndicator;
    /**
     * Typed as a plain View, so any view type in the layout fits here.
     */
    @NonNull public final View dividerView;

    /**
     * Five AppCompatImageView parameters (flash, switch, capture, gallery, back) share one type,
     * so a misordered call still compiles and wires a button's clicks to the wrong view.
     */
    public AiMeasureFragmentPictureTakeBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull TextView hintText,
            @NonNull PreviewView previewView,
            @NonNull LinearLayout controlRow,
            @NonNull AppCompatImageView flashButton,
            @NonNull AppCompatImageView switchButton,
            @NonNull AppCompatImageView captureButton,
            @NonNull AppCompatImageView galleryButton,
            @NonNull StatusBar statusBar,
            @NonNull AppCompatImageView backButton,
            @NonNull PowerCameraIndicator powerIndicator,
            @NonNull View dividerView
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.hintText = hintText;
        this.previewView = previewView;
        this.controlRow = controlRow;
        this.flashButton = flashButton;
        this.switchButton = switchButton;
        this.captureButton = captureButton;
        this.galleryButton = galleryButton;
        this.statusBar = statusBar;
        this.backButton = backButton;
        this.powerIndicator = powerIndicator;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
