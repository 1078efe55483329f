/*
 * Binds the five views of layout_camera_lottie_page, whose views are inflated directly into a
 * caller-supplied parent. inflate attaches the views to that parent and binds the parent, which
 * then serves as rootView and is returned by getRoot. bind can also be called on a parent that
 * already holds these views.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.cyvatro.scanner.R;

public final class LayoutCameraLottiePageBinding implements ViewBinding {
  /**
   * Refers to the parent the views were inflated into, since the layout supplies no root of its
   * own.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView exitImage;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView secondaryText;

  public LayoutCameraLottiePageBinding(@NonNull View rootView,
      @NonNull ImageView exitImage,
      @NonNull LottieAnimationView lottieView,
      @NonNull TextView primaryText,
      @NonNull TextView exitText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.exitImage = exitImage;
    this.lottieView = lottieView;
    this.primaryText = primaryText;
    this.exitText = exitText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraLottiePageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the message parent, before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_camera_lottie_page, parent);
    // The search runs over the whole parent, so bind sees these views together with any children
    // the parent held before.
    return bind(parent);
  }

  /** A merge layout is always attached to parent, so attachToParent must be true. */
  @NonNull
  public static LayoutCameraLottiePageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent is not read, so the views are always added to parent.
    return inflate(inflater, parent);
  }

  @NonNull
  public static LayoutCameraLottiePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // IDs are tried in the order exit_image, lottie_view, primary_text, exit_text, secondary_text.
    // id keeps the first one whose lookup returns null, for use in the error message.
    missingId: {
      id = R.id.exit_image;
      ImageView exitImage = ViewBindings.findChildViewById(rootView, id);
      if (exitImage == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.exit_text;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new LayoutCameraLottiePageBinding((View) rootView, exitImage, lottieView, primaryText, exitText, secondaryText);
    }
    // getResourceName gives the full resource name for that ID, which the exception message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
