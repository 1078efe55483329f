/*
 * Wraps the ranging layout in a binding that holds just its root ConstraintLayout. Each inflate
 * overload passes through bind, which does a null check and a cast and looks up no children, so a
 * changed child id never makes it throw.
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

/**
 * Binding for the ranging screen. The layout holds only the navigation host fragment, which a
 * binding does not bind, so the root is the only view kept.
 */
public final class AiMeasureActivityRangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AiMeasureActivityRangeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureActivityRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureActivityRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; the optional addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.ai_measure_activity_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureActivityRangeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException when the root is not a ConstraintLayout.
    return new AiMeasureActivityRangeBinding((ConstraintLayout) rootView);
  }
}
