/*
 * Binds the ai_measure_activity_ocr_finish layout: a result image, a share image, a title and a
 * message under a ConstraintLayout root. inflate creates the tree and passes its root to bind,
 * which resolves the four ids in order and builds the binding only when all exist.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;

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
   * resultImage and shareImage share a type, as do titleText and messageText, so swapping either
   * pair at a direct call compiles.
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

  @NonNull
  public static AiMeasureActivityOcrFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureActivityOcrFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params; the view is returned unattached unless the next lines
    // add it.
    View root = inflater.inflate(R.layout.ai_measure_activity_ocr_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureActivityOcrFinishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // On any null, the labeled block is left with id still set to the failing lookup, so the
      // thrown message names that view.
      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      // title_text is also read by other bindings, but each bind searches only below its own root,
      // so no view is shared between them.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root is cast here, after all four children were found; a non-ConstraintLayout root
      // throws ClassCastException.
      return new AiMeasureActivityOcrFinishBinding((ConstraintLayout) rootView, resultImage,
          shareImage, titleText, messageText);
    }
    // For example, with result_image and share_image present but title_text absent, the message
    // ends in id/title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
