/*
 * Wraps the root FrameLayout of the ai_measure_fragment_front_camera_measure layout; no child is
 * searched, so inflate and bind only produce the root and cast it.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cyvatro.scanner.R;

public final class AiMeasureFragmentFrontCameraMeasureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  public AiMeasureFragmentFrontCameraMeasureBinding(@NonNull FrameLayout rootFrame) {
    this.rootFrame = rootFrame;
  }

  /**
   * Declared as returning FrameLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static AiMeasureFragmentFrontCameraMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentFrontCameraMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; parent only supplies layout parameters, and a null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.ai_measure_fragment_front_camera_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentFrontCameraMeasureBinding bind(@NonNull View rootView) {
    // A null root fails with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class than FrameLayout throws ClassCastException here.
    return new AiMeasureFragmentFrontCameraMeasureBinding((FrameLayout) rootView);
  }
}
