/*
 * Wraps the ai_measure_fragment_pulse_primary_index_list layout, whose binding exposes only its
 * LinearLayout root and no child views. inflate builds the tree and passes the root to bind, which
 * only checks it for null and casts it.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cyvatro.scanner.R;

public final class AiMeasureFragmentPulsePrimaryIndexListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public AiMeasureFragmentPulsePrimaryIndexListBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, the class bind casts to.
    return rootLayout;
  }

  @NonNull
  public static AiMeasureFragmentPulsePrimaryIndexListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentPulsePrimaryIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; the root is attached below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ai_measure_fragment_pulse_primary_index_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentPulsePrimaryIndexListBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null root is the only failure checked,
    // reported with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout throws ClassCastException here.
    return new AiMeasureFragmentPulsePrimaryIndexListBinding((LinearLayout) rootView);
  }
}
