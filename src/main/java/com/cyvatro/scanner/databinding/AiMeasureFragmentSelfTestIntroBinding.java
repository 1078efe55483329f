/*
 * Binds the ai_measure_fragment_self_test_intro layout: a ConstraintLayout root with eight
 * required children, including a status-bar spacer view, icon and arrow images, title, description
 * and action texts, a divider and a button text. inflate builds the tree and passes it to bind,
 * which searches the children in declaration order and throws a NullPointerException naming the
 * first missing id. buttonText is also published as introStartBtn, the same object.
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

public final class AiMeasureFragmentSelfTestIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Declared as plain View and read from R.id.intro_status_bar, unlike the StatusBar widget other
   * layouts bind from R.id.status_bar, so any view class is accepted here.
   */
  @NonNull
  public final View introStatusBar;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView actionText;

  /**
   * Also a plain View, so only the absence of R.id.divider_view can fail this lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView buttonText;

  /** The same view as {@link #buttonText}, under the name some callers use. */
  @NonNull
  public final TextView introStartBtn;

  /**
   * Nine parameters; introStartBtn has none and is filled from buttonText below. Five are
   * TextView, so swapping them compiles but mislabels them.
   */
  public AiMeasureFragmentSelfTestIntroBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View introStatusBar,
      @NonNull ImageView iconImage,
      @NonNull ImageView arrowImage,
      @NonNull TextView titleText,
      @NonNull TextView descriptionText,
      @NonNull TextView actionText,
      @NonNull View dividerView,
      @NonNull TextView buttonText) {
    this.rootLayout = rootLayout;
    this.introStatusBar = introStatusBar;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
    this.dividerView = dividerView;
    this.buttonText = buttonText;
    // Copies the buttonText reference, so introStartBtn and buttonText are one view.
    this.introStartBtn = buttonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind cast to ConstraintLayout.
    return rootLayout;
  }

  @NonNull
  public static AiMeasureFragmentSelfTestIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentSelfTestIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; addView below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ai_measure_fragment_self_test_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentSelfTestIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if R.id.action_text is absent, the five lookups before it succeed, the sixth breaks
    // with id = R.id.action_text, and divider_view and button_text are never searched.
    missingId: {
      id = R.id.intro_status_bar;
      View introStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (introStatusBar == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The last lookup, and the one that feeds both buttonText and its alias.
      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // The cast of rootView is unchecked and runs only after all eight lookups passed.
      return new AiMeasureFragmentSelfTestIntroBinding((ConstraintLayout) rootView, introStatusBar, iconImage, arrowImage, titleText, descriptionText, actionText, dividerView, buttonText);
    }
    // getResourceName turns the failed id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
