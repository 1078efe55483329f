/*
 * Wraps layout ai_measure_activity_camera_preview_layout and exposes only its ConstraintLayout
 * root. No child is looked up, so bind only rejects a null root and casts it, and inflate adds
 * nothing beyond building the layout first.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.R;

public final class AiMeasureActivityCameraPreviewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AiMeasureActivityCameraPreviewLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureActivityCameraPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureActivityCameraPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the view is attached below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ai_measure_activity_camera_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureActivityCameraPreviewLayoutBinding bind(@NonNull View rootView) {
    // A NonNull annotation does not stop null at runtime, so the argument is checked here and null
    // fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root type other than ConstraintLayout throws ClassCastException at this cast.
    return new AiMeasureActivityCameraPreviewLayoutBinding((ConstraintLayout) rootView);
  }
}
