package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds the pulse measurement screen's camera preview, progress ring and status views under
 * rootView.
 */
public final class FragmentMeasurePulseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircularProgressIndicator circularProgress;

    @NonNull
    public final ImageView imageExit;

    @NonNull
    public final ImageView imgPulseTip;

    /**
     * The CameraX PreviewView that shows the live camera feed for this screen.
     */
    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final AppCompatTextView textAverage;

    /**
     * textBmiValue is typed ImageView, so only image calls apply to it.
     */
    @NonNull
    public final ImageView textBmiValue;

    @NonNull
    public final TextView textState;

    /**
     * Parameter order differs from field order. imgPulseTip, imageExit and textBmiValue are all
     * ImageViews, so any two of them can be swapped without a compile error.
     */
    public FragmentMeasurePulseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPulseTip,
            @NonNull PreviewView previewView, @NonNull ImageView imageExit,
            @NonNull CircularProgressIndicator circularProgress, @NonNull AppCompatTextView textAverage,
            @NonNull ImageView textBmiValue, @NonNull TextView textState) {
        this.rootView = rootView;
        this.circularProgress = circularProgress;
        this.imageExit = imageExit;
        this.imgPulseTip = imgPulseTip;
        this.previewView = previewView;
        this.textAverage = textAverage;
        this.textBmiValue = textBmiValue;
        this.textState = textState;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
