/*
 * Binds the ai_measure_bingron_fragment_home layout, keeping only its ConstraintLayout root. No
 * child views are looked up, so any content under the root binds.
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

public final class AiMeasureBingronFragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AiMeasureBingronFragmentHomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureBingronFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureBingronFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the root is added to parent afterwards only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ai_measure_bingron_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureBingronFragmentHomeBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException with the message rootView before the cast
    // is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any class other than ConstraintLayout fails here with ClassCastException.
    return new AiMeasureBingronFragmentHomeBinding((ConstraintLayout) rootView);
  }
}
