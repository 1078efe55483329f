package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for the camera Lottie page. Callers reach the animation through lottieView and set the
 * two text lines through primaryText and secondaryText.
 */
public final class LayoutCameraLottiePageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public LayoutCameraLottiePageBinding(@NonNull View rootView,
      @NonNull ImageView imageView, @NonNull LottieAnimationView lottieView,
      @NonNull TextView primaryText, @NonNull TextView titleText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
