package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AiMeasureActivityOcrFinishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * resultImage and shareImage are both ImageView, and titleText and messageText are both
   * TextView. Swapping either pair compiles and binds each field to the other view.
   */
  public AiMeasureActivityOcrFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView resultImage, @NonNull ImageView shareImage, @NonNull TextView titleText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.resultImage = resultImage;
    this.shareImage = shareImage;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
