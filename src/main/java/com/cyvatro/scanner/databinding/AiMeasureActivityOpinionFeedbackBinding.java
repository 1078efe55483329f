package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * backButton is typed as ImageView, not Button. divider is a plain View, so any View subclass is
 * accepted for it.
 */
public final class AiMeasureActivityOpinionFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout typeFrame;

  @NonNull
  public final FrameLayout contactFrame;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final FrameLayout submitFrame;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView submitIcon;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final EditText opinionInput;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final View divider;

  /**
   * Bound by position: seven ImageView, four FrameLayout and two EditText parameters. Swapping
   * opinionInput and contactInput compiles and makes each field read the other's text. EditText is
   * a TextView subclass, so either input would also be accepted where titleText or submitText is
   * expected.
   */
  public AiMeasureActivityOpinionFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull FrameLayout typeFrame,
      @NonNull FrameLayout contactFrame, @NonNull FrameLayout imageFrame,
      @NonNull FrameLayout submitFrame, @NonNull ImageView typeIcon,
      @NonNull ImageView contactIcon, @NonNull ImageView imageIcon, @NonNull ImageView submitIcon,
      @NonNull ImageView cameraIcon, @NonNull ImageView addIcon, @NonNull EditText opinionInput,
      @NonNull EditText contactInput, @NonNull TextView submitText, @NonNull View divider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.typeFrame = typeFrame;
    this.contactFrame = contactFrame;
    this.imageFrame = imageFrame;
    this.submitFrame = submitFrame;
    this.typeIcon = typeIcon;
    this.contactIcon = contactIcon;
    this.imageIcon = imageIcon;
    this.submitIcon = submitIcon;
    this.cameraIcon = cameraIcon;
    this.addIcon = addIcon;
    this.opinionInput = opinionInput;
    this.contactInput = contactInput;
    this.submitText = submitText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
