package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvatro.scanner.presentation.ui.common.widget.PowerCardMaskView;

/**
 * Binding for the camera card page. The root is typed as a plain View, so callers needing
 * layout-specific calls must cast it. lottieAnimation and secondLottieAnimation are separate
 * views, and each must be driven on its own.
 */
public final class LayoutCameraCardPageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final PowerCardMaskView maskView;

  @NonNull
  public final LottieAnimationView secondLottieAnimation;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * Every argument is annotated non-null, but nothing here checks it, so a null passed in surfaces
   * only when that field is first used.
   */
  public LayoutCameraCardPageBinding(@NonNull View rootView,
      @NonNull FrameLayout frameContainer, @NonNull LottieAnimationView lottieAnimation,
      @NonNull PowerCardMaskView maskView, @NonNull LottieAnimationView secondLottieAnimation,
      @NonNull TextView tipAiPowerPreview, @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatImageView iconImage, @NonNull LinearLayout powerContainer,
      @NonNull LinearLayout source, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView descriptionText) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.lottieAnimation = lottieAnimation;
    this.maskView = maskView;
    this.secondLottieAnimation = secondLottieAnimation;
    this.closeImage = closeImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
