/*
 * Binds the ai_measure_item_crop_cards layout, a FrameLayout root holding a CropImageView from the
 * smartcropper library and an ImageView. inflate builds the layout and passes its root to bind.
 * bind looks up crop_view and then image_view and throws a NullPointerException naming the first
 * one absent. The constructor stores the crop view under two field names.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;
import me.pqpo.smartcropperlib.view.CropImageView;

public final class AiMeasureItemCropCardsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final ImageView imageView;

  /** The same view as {@link #cropView}, under the name some callers use. */
  @NonNull
  public final CropImageView cropImageView;

  /**
   * cropImageView is set from the same argument as cropView, so both names reach one CropImageView
   * for the life of the binding.
   */
  public AiMeasureItemCropCardsBinding(@NonNull FrameLayout rootView,
      @NonNull CropImageView cropView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.imageView = imageView;
    this.cropImageView = cropView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureItemCropCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureItemCropCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root layout parameters. With attachToParent true it must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ai_measure_item_crop_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureItemCropCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.crop_view;
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; otherwise ClassCastException.
      return new AiMeasureItemCropCardsBinding((FrameLayout) rootView, cropView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
