/*
 * Binds the ai_measure_activity_opinion_feedback layout: seven ImageViews, four FrameLayouts, two
 * EditText inputs, two TextViews and a divider under a ConstraintLayout root. inflate creates the
 * tree and gives its root to bind, which looks up the sixteen children in order and passes them to
 * the positional constructor. A missing child stops binding with a NullPointerException naming its
 * id, and the root cast means only a ConstraintLayout root can be bound.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;

public final class AiMeasureActivityOpinionFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout cvAddPhoto;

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
  public final ImageView removeIcon;

  /**
   * Holds the view, not its text. Each inflate makes a new EditText, so text typed into an earlier
   * instance is not carried into a new binding.
   */
  @NonNull
  public final EditText opinionInput;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final TextView submitText;

  /**
   * Typed as plain View, so bind accepts whatever class sits under divider, and only View methods
   * are reachable through this field.
   */
  @NonNull
  public final View divider;

  /**
   * Seven ImageView and four FrameLayout parameters are matched by position only. EditText extends
   * TextView, so opinionInput or contactInput would compile in the titleText or submitText slot,
   * and any view fits divider.
   */
  public AiMeasureActivityOpinionFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull FrameLayout cvAddPhoto,
      @NonNull FrameLayout contactFrame, @NonNull FrameLayout imageFrame,
      @NonNull FrameLayout submitFrame, @NonNull ImageView typeIcon,
      @NonNull ImageView contactIcon, @NonNull ImageView imageIcon, @NonNull ImageView submitIcon,
      @NonNull ImageView cameraIcon, @NonNull ImageView removeIcon, @NonNull EditText opinionInput,
      @NonNull EditText contactInput, @NonNull TextView submitText, @NonNull View divider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.cvAddPhoto = cvAddPhoto;
    this.contactFrame = contactFrame;
    this.imageFrame = imageFrame;
    this.submitFrame = submitFrame;
    this.typeIcon = typeIcon;
    this.contactIcon = contactIcon;
    this.imageIcon = imageIcon;
    this.submitIcon = submitIcon;
    this.cameraIcon = cameraIcon;
    this.removeIcon = removeIcon;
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

  @NonNull
  public static AiMeasureActivityOpinionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureActivityOpinionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never told to attach; parent, if non-null, only lets the inflater build layout
    // params for the root.
    View root = inflater.inflate(R.layout.ai_measure_activity_opinion_feedback, parent, false);
    // With attachToParent true, the root is added to parent before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureActivityOpinionFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break leaves the block with id holding the failing lookup's id. The constructor call
    // below is reached only when all sixteen views were found.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.cv_add_photo;
      FrameLayout cvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvAddPhoto == null) {
        break missingId;
      }

      id = R.id.contact_frame;
      FrameLayout contactFrame = ViewBindings.findChildViewById(rootView, id);
      if (contactFrame == null) {
        break missingId;
      }

      id = R.id.image_frame;
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.submit_frame;
      FrameLayout submitFrame = ViewBindings.findChildViewById(rootView, id);
      if (submitFrame == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.contact_icon;
      ImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.submit_icon;
      ImageView submitIcon = ViewBindings.findChildViewById(rootView, id);
      if (submitIcon == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.remove_icon;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      // An EditText variable means the view under opinion_input must be an EditText or a subclass,
      // or this assignment throws ClassCastException.
      id = R.id.opinion_input;
      EditText opinionInput = ViewBindings.findChildViewById(rootView, id);
      if (opinionInput == null) {
        break missingId;
      }

      id = R.id.contact_input;
      EditText contactInput = ViewBindings.findChildViewById(rootView, id);
      if (contactInput == null) {
        break missingId;
      }

      id = R.id.submit_text;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // divider is the last lookup, so a layout missing only this view still fails, after fifteen
      // successful lookups.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new AiMeasureActivityOpinionFeedbackBinding((ConstraintLayout) rootView, backButton,
          titleText, cvAddPhoto, contactFrame, imageFrame, submitFrame, typeIcon, contactIcon,
          imageIcon, submitIcon, cameraIcon, removeIcon, opinionInput, contactInput, submitText,
          divider);
    }
    // For example, a layout with every view except remove_icon yields a message ending in
    // id/remove_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
