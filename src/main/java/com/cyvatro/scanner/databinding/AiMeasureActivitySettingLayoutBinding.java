package com.cyvatro.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds only the root view. Any child view has to be reached from rootView itself.
 */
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
}
