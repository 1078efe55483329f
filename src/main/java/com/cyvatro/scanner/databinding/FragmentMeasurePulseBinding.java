/*
 * Binds the fragment_measure_pulse layout: a ConstraintLayout root holding a CameraX PreviewView,
 * a Material CircularProgressIndicator, three ImageViews and two text views. inflate creates the
 * layout and passes it to bind. bind finds the seven children by id in order, then either
 * constructs the binding or throws naming the first missing id.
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

/**
 * All child fields are final and non-null after bind. They are named after generic ids such as
 * image_view3 that other layouts also use, which is harmless because each lookup is scoped to this
 * root.
 */
public final class FragmentMeasurePulseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * CameraX's PreviewView, the view a camera Preview use case renders into. This binding only
   * holds the reference; nothing here starts a camera.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * Material Components CircularProgressIndicator, looked up by R.id.circular_progress_indicator;
   * a plain ProgressBar there would fail the cast in bind.
   */
  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final ImageView imageView2;

  /**
   * Typed AppCompatTextView, so the layout must provide that class or a subclass under
   * R.id.app_compat_text_view.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView3;

  /**
   * Stores arguments in lookup order without checks. Changing the layout's views means updating
   * fields, this signature, the assignments and the call in bind together.
   */
  public FragmentMeasurePulseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView,
      @NonNull PreviewView previewView,
      @NonNull CircularProgressIndicator circularProgressIndicator,
      @NonNull ImageView imageView2,
      @NonNull AppCompatTextView appCompatTextView,
      @NonNull TextView textView,
      @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.previewView = previewView;
    this.circularProgressIndicator = circularProgressIndicator;
    this.imageView2 = imageView2;
    this.appCompatTextView = appCompatTextView;
    this.textView = textView;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasurePulseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasurePulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, because attachToRoot is false.
    View root = inflater.inflate(R.layout.fragment_measure_pulse, parent, false);
    // Requires a non-null parent when true. The root is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's children for each id in turn. A class mismatch throws ClassCastException
   * at that line instead of reaching the error path below.
   */
  @NonNull
  public static FragmentMeasurePulseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it holds the first missing view's id.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.circular_progress_indicator;
      CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      id = R.id.image_view2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.app_compat_text_view;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.image_view3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Runs only if every view was found. The root must be a ConstraintLayout.
      return new FragmentMeasurePulseBinding((ConstraintLayout) rootView, imageView, previewView, circularProgressIndicator, imageView2, appCompatTextView, textView, imageView3);
    }
    // Builds the message from the id's full package:id/entry name, for example one ending in
    // id/preview_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
