package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

import me.pqpo.smartcropperlib.view.CropImageView;

/**
 * Besides framework and androidx views, this binding holds BlurView, CropImageView and
 * LottieAnimationView, so those libraries must be on the classpath for this class to load.
 */
public final class AiMeasureActivityScanImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout previewFrame;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final View maskView;

  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ImageView galleryButton;

  @NonNull
  public final LinearLayout modeBar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout captureRow;

  @NonNull
  public final ImageView shutterButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout tipBar;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView modeText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView retakeText;

  @NonNull
  public final TextView vipText;

  /**
   * Typed as AiMeasureLayoutUpgradeVipBinding rather than as a view class, so the constructor
   * receives that object already built. vipText is a separate field on this binding.
   */
  @NonNull
  public final AiMeasureLayoutUpgradeVipBinding vipLayout;

  /**
   * Bound by position: six TextView parameters and four ImageView parameters (flash, close,
   * gallery, shutter). A swap within a type compiles unnoticed. maskView is a plain View and
   * accepts any subclass.
   */
  public AiMeasureActivityScanImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout previewFrame, @NonNull BlurView blurView, @NonNull View maskView,
      @NonNull CropImageView cropImage, @NonNull ImageView flashButton,
      @NonNull ImageView closeButton, @NonNull LinearLayout topBar,
      @NonNull ImageView galleryButton, @NonNull LinearLayout modeBar,
      @NonNull ConstraintLayout bottomLayout, @NonNull LinearLayout captureRow,
      @NonNull ImageView shutterButton, @NonNull TextView hintText, @NonNull LinearLayout tipBar,
      @NonNull LottieAnimationView loadingAnimation, @NonNull TextView modeText,
      @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull TextView retakeText,
      @NonNull TextView vipText, @NonNull AiMeasureLayoutUpgradeVipBinding vipLayout) {
    this.rootView = rootView;
    this.previewFrame = previewFrame;
    this.blurView = blurView;
    this.maskView = maskView;
    this.cropImage = cropImage;
    this.flashButton = flashButton;
    this.closeButton = closeButton;
    this.topBar = topBar;
    this.galleryButton = galleryButton;
    this.modeBar = modeBar;
    this.bottomLayout = bottomLayout;
    this.captureRow = captureRow;
    this.shutterButton = shutterButton;
    this.hintText = hintText;
    this.tipBar = tipBar;
    this.loadingAnimation = loadingAnimation;
    this.modeText = modeText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.retakeText = retakeText;
    this.vipText = vipText;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
