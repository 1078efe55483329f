package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import me.pqpo.smartcropperlib.view.CropImageView;

/**
 * Binding for a crop item. cropView comes from the SmartCropper library, and rotateImage is a
 * plain ImageView kept beside it.
 */
public final class AiMeasureItemCropCardsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final ImageView rotateImage;

  /**
   * Arguments are stored as given. getRoot returns the FrameLayout, not cropView.
   */
  public AiMeasureItemCropCardsBinding(@NonNull FrameLayout rootView,
      @NonNull CropImageView cropView, @NonNull ImageView rotateImage) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.rotateImage = rotateImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
