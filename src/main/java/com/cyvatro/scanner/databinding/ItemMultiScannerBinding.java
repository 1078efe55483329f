/*
 * Binds the item_multi_scanner layout: a ConstraintLayout root holding a CropImageView from the
 * smartcropper library, an ImageView and a Lottie LottieAnimationView. bind finds the three by id
 * in order and builds the binding, or throws naming the first missing id.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.cyvatro.scanner.R;
import me.pqpo.smartcropperlib.view.CropImageView;

/**
 * Three final child fields plus the root. The field types come from two external libraries, so the
 * layout must use those exact classes or subclasses.
 */
public final class ItemMultiScannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Must be me.pqpo.smartcropperlib's CropImageView. A plain ImageView under R.id.crop_image_view
   * would fail the cast in bind.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView imageView;

  /**
   * Lottie's animation view. This binding only holds the reference and neither loads nor plays an
   * animation.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  public ItemMultiScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropImageView cropImageView,
      @NonNull ImageView imageView,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.imageView = imageView;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_multi_scanner, parent, false);
    // A null parent with true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiScannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the first missing view's id in it.
      id = R.id.crop_image_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ItemMultiScannerBinding((ConstraintLayout) rootView, cropImageView, imageView, lottieAnimationView);
    }
    // Uses the id's full package:id/entry name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
