package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.FontTextView;

/**
 * Binding for a plain settings row: divider, icon and label, with no radio button.
 */
public final class AiMeasureSettingsItemTxtBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FontTextView labelView;

  /**
   * dividerView is typed as a plain View, so any view passes. The other two must be an ImageView
   * and a FontTextView.
   */
  public AiMeasureSettingsItemTxtBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull ImageView iconView, @NonNull FontTextView labelView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
