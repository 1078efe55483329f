/*
 * Binds the ai_measure_fragment_picture_take layout with fifteen required children. These are a
 * status bar, a tool bar, back and title views, an elastic Space, a camera container with a
 * PreviewView and a focus view, a hint text, a PowerCameraIndicator, a control row and four
 * AppCompatImageView buttons. inflate creates the tree and passes the root to bind, which looks
 * the children up in declaration order and throws a NullPointerException naming the first missing
 * id. previewView is also reachable as aiPreview, the same object.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.kitcommon.widget.StatusBar;
import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.ui.common.widget.PowerCameraIndicator;

public final class AiMeasureFragmentPictureTakeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StatusBar statusBar;

  /**
   * Declared as ConstraintLayout, while the picture range and ranging result bindings read the
   * same R.id.tool_bar as an AIToolBar, so a tool bar layout shared between them would fail one of
   * the casts.
   */
  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView titleText;

  /**
   * A Space draws nothing; it only takes up layout room.
   */
  @NonNull
  public final Space topElasticSpace;

  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final PreviewView previewView;

  /**
   * Declared as plain View, so any class with id focus_view satisfies the assignment and only its
   * absence fails.
   */
  @NonNull
  public final View focusView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final PowerCameraIndicator powerIndicator;

  @NonNull
  public final LinearLayout controlRow;

  @NonNull
  public final AppCompatImageView galleryButton;

  @NonNull
  public final AppCompatImageView captureButton;

  @NonNull
  public final AppCompatImageView switchButton;

  @NonNull
  public final AppCompatImageView flashButton;

  /** The same view as {@link #previewView}, under the name some callers use. */
  @NonNull
  public final PreviewView aiPreview;

  /**
   * Four AppCompatImageView buttons are passed in a row, so swapping gallery, capture, switch or
   * flash here or in bind compiles but binds the wrong view to each name.
   */
  public AiMeasureFragmentPictureTakeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull StatusBar statusBar,
      @NonNull ConstraintLayout toolBar,
      @NonNull AppCompatImageView backButton,
      @NonNull TextView titleText,
      @NonNull Space topElasticSpace,
      @NonNull FrameLayout cameraContainer,
      @NonNull PreviewView previewView,
      @NonNull View focusView,
      @NonNull TextView hintText,
      @NonNull PowerCameraIndicator powerIndicator,
      @NonNull LinearLayout controlRow,
      @NonNull AppCompatImageView galleryButton,
      @NonNull AppCompatImageView captureButton,
      @NonNull AppCompatImageView switchButton,
      @NonNull AppCompatImageView flashButton) {
    this.rootLayout = rootLayout;
    this.statusBar = statusBar;
    this.toolBar = toolBar;
    this.backButton = backButton;
    this.titleText = titleText;
    this.topElasticSpace = topElasticSpace;
    this.cameraContainer = cameraContainer;
    this.previewView = previewView;
    this.focusView = focusView;
    this.hintText = hintText;
    this.powerIndicator = powerIndicator;
    this.controlRow = controlRow;
    this.galleryButton = galleryButton;
    this.captureButton = captureButton;
    this.switchButton = switchButton;
    this.flashButton = flashButton;
    // Not a parameter: aiPreview is set from previewView, so the two are one object.
    this.aiPreview = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind received, already cast to ConstraintLayout.
    return rootLayout;
  }

  @NonNull
  public static AiMeasureFragmentPictureTakeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentPictureTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for LayoutParams; addView below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ai_measure_fragment_picture_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentPictureTakeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if R.id.power_indicator is absent, the nine lookups before it succeed, the tenth
    // breaks with id = R.id.power_indicator, and control_row and the four buttons are never
    // searched.
    missingId: {
      id = R.id.status_bar;
      StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_elastic_space;
      Space topElasticSpace = ViewBindings.findChildViewById(rootView, id);
      if (topElasticSpace == null) {
        break missingId;
      }

      id = R.id.camera_container;
      FrameLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      // The same id as in the picture range binding; here, too, it must resolve to a PreviewView
      // or the assignment throws ClassCastException.
      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.focus_view;
      View focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.power_indicator;
      PowerCameraIndicator powerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (powerIndicator == null) {
        break missingId;
      }

      id = R.id.control_row;
      LinearLayout controlRow = ViewBindings.findChildViewById(rootView, id);
      if (controlRow == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      AppCompatImageView galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.capture_button;
      AppCompatImageView captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.switch_button;
      AppCompatImageView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.flash_button;
      AppCompatImageView flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      // The root is cast without a check, after all fifteen lookups, so a root of another class
      // fails only at this point.
      return new AiMeasureFragmentPictureTakeBinding((ConstraintLayout) rootView, statusBar, toolBar, backButton, titleText, topElasticSpace, cameraContainer, previewView, focusView, hintText, powerIndicator, controlRow, galleryButton, captureButton, switchButton, flashButton);
    }
    // getResourceName converts the int id into a package:id/name string, so the message shows the
    // XML name of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
