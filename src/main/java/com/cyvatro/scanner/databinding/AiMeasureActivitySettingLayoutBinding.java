/*
 * Binds the ai_measure_activity_setting_layout layout; the binding keeps only the ConstraintLayout
 * root and checks no children.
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

public final class AiMeasureActivitySettingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AiMeasureActivitySettingLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachToParent is applied by the addView below.
    View root = inflater.inflate(R.layout.ai_measure_activity_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureActivitySettingLayoutBinding bind(@NonNull View rootView) {
    // This null check is the only validation. bind looks up no child ids, so any content under the
    // root passes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A non-null root that is not a ConstraintLayout throws ClassCastException on this cast.
    return new AiMeasureActivitySettingLayoutBinding((ConstraintLayout) rootView);
  }
}
