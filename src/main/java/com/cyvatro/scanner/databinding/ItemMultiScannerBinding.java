package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import me.pqpo.smartcropperlib.view.CropImageView;

/**
 * Holds one scanner row: a smartcropper CropImageView, a plain ImageView and a Lottie animation
 * view under one ConstraintLayout.
 */
public final class ItemMultiScannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CropImageView cropImageView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    /**
     * cropImageView and imageView are separate views; the crop view is not the plain image.
     */
    public ItemMultiScannerBinding(@NonNull ConstraintLayout rootView, @NonNull CropImageView cropImageView,
            @NonNull ImageView imageView, @NonNull LottieAnimationView lottieAnimationView) {
        this.rootView = rootView;
        this.cropImageView = cropImageView;
        this.imageView = imageView;
        this.lottieAnimationView = lottieAnimationView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
