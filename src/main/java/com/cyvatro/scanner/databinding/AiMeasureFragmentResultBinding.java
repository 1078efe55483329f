/*
 * Binds the ai_measure_fragment_result layout: a ConstraintLayout root with eight required
 * children, among them a FontTextView title, share and close icons, a crop frame, a
 * LottieAnimationView, a divider and the aiResult RecyclerView. inflate builds the tree and passes
 * it to bind, which finds the children in declaration order and throws a NullPointerException
 * naming the first missing id. No view is configured here, so the animation, the list adapter and
 * the texts are all set by callers.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.FontTextView;

public final class AiMeasureFragmentResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final FrameLayout cropFrame;

  /**
   * A Lottie view that this binding neither loads nor starts; whatever animation it shows comes
   * from the layout or from callers.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Declared as plain View, so any class with id divider satisfies the assignment and only its
   * absence fails.
   */
  @NonNull
  public final View divider;

  /**
   * Read from R.id.ai_result. The binding sets no adapter or layout manager, so the list stays
   * empty until a caller supplies them.
   */
  @NonNull
  public final RecyclerView aiResult;

  public AiMeasureFragmentResultBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FontTextView titleText,
      @NonNull AppCompatImageView shareIcon,
      @NonNull ConstraintLayout imageLayout,
      @NonNull AppCompatImageView closeIcon,
      @NonNull FrameLayout cropFrame,
      @NonNull LottieAnimationView animationView,
      @NonNull View divider,
      @NonNull RecyclerView aiResult) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.shareIcon = shareIcon;
    this.imageLayout = imageLayout;
    this.closeIcon = closeIcon;
    this.cropFrame = cropFrame;
    this.animationView = animationView;
    this.divider = divider;
    this.aiResult = aiResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind cast to ConstraintLayout.
    return rootLayout;
  }

  @NonNull
  public static AiMeasureFragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below, not in the inflater; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.ai_measure_fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if R.id.animation_view is absent, the first five lookups succeed, the sixth breaks
    // with id = R.id.animation_view, and divider and ai_result are not searched.
    missingId: {
      id = R.id.title_text;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.share_icon;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.crop_frame;
      FrameLayout cropFrame = ViewBindings.findChildViewById(rootView, id);
      if (cropFrame == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ai_result;
      RecyclerView aiResult = ViewBindings.findChildViewById(rootView, id);
      if (aiResult == null) {
        break missingId;
      }

      // The cast of rootView is unchecked and happens after all eight lookups.
      return new AiMeasureFragmentResultBinding((ConstraintLayout) rootView, titleText, shareIcon, imageLayout, closeIcon, cropFrame, animationView, divider, aiResult);
    }
    // Reached only by a break; the message ends with the failed id's name, such as
    // id/animation_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
