/*
 * Binds the fragment_blood_oxygen_measure layout. Under a ConstraintLayout root it has a top bar
 * with back and flash buttons, a CameraX PreviewView, a measuring area with a
 * CircularProgressIndicator, value and tip texts, and a result area. inflate builds the tree
 * detached, attaches it only when asked and calls bind. bind resolves nine ids in a fixed order
 * and stops at the first absent one. progressBar and previewView are second names for the progress
 * indicator and the camera preview objects.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentBloodOxygenMeasureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView flashButton;

  /**
   * PreviewView is the CameraX preview surface; this class only finds it and does not bind a
   * camera to it.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ConstraintLayout measureLayout;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ConstraintLayout resultLayout;

  /** The same view as {@link #progressIndicator}, under the name some callers use. */
  @NonNull
  public final CircularProgressIndicator progressBar;

  /** The same view as {@link #cameraPreview}, under the name some callers use. */
  @NonNull
  public final PreviewView previewView;

  public FragmentBloodOxygenMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topBar,
      @NonNull ImageView backButton,
      @NonNull ImageView flashButton,
      @NonNull PreviewView cameraPreview,
      @NonNull ConstraintLayout measureLayout,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull AppCompatTextView valueText,
      @NonNull TextView tipText,
      @NonNull ConstraintLayout resultLayout) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.backButton = backButton;
    this.flashButton = flashButton;
    this.cameraPreview = cameraPreview;
    this.measureLayout = measureLayout;
    this.progressIndicator = progressIndicator;
    this.valueText = valueText;
    this.tipText = tipText;
    this.resultLayout = resultLayout;
    // progressBar is set to the same object as progressIndicator, and previewView on the next line
    // to the same object as cameraPreview, so either name reaches the one view.
    this.progressBar = progressIndicator;
    this.previewView = cameraPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodOxygenMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from its layout_ attributes while
    // inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodOxygenMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; attaching is done by the addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_blood_oxygen_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodOxygenMeasureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it at the failing id. For example, if
    // camera_preview is absent after top_bar, back_button and flash_button were found, the message
    // names camera_preview and the last five lookups never run.
    missingId: {
      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.flash_button;
      ImageView flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.measure_layout;
      ConstraintLayout measureLayout = ViewBindings.findChildViewById(rootView, id);
      if (measureLayout == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.value_text;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.result_layout;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      // All nine views were found; the cast then requires the root to be a ConstraintLayout or
      // throws ClassCastException.
      return new FragmentBloodOxygenMeasureBinding((ConstraintLayout) rootView, topBar, backButton, flashButton, cameraPreview, measureLayout, progressIndicator, valueText, tipText, resultLayout);
    }
    // getResourceName gives the id's full package:type/entry name, so in the example above the
    // message ends with id/camera_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
