package com.cyvatro.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds only the root view. Child views are reached through rootView, not through fields here.
 */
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
}
