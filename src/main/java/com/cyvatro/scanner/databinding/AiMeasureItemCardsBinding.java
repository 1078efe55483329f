package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an item showing two images of the same type, backImage and frontImage.
 */
public final class AiMeasureItemCardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView frontImage;

  /**
   * The parameter order is backImage, then frontImage. Passing them reversed compiles and swaps
   * the images.
   */
  public AiMeasureItemCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView frontImage) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.frontImage = frontImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
