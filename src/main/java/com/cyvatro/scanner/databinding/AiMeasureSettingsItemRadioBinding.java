package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.FontTextView;

/**
 * Binding for a settings row with a radio button. It has the same row shape as the text-only
 * settings item, plus radioButton.
 */
public final class AiMeasureSettingsItemRadioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final FontTextView labelView;

  /**
   * Stored as given. The checked state lives in radioButton itself, because this class holds no
   * selection state.
   */
  public AiMeasureSettingsItemRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull ImageView iconView, @NonNull RadioButton radioButton,
      @NonNull FontTextView labelView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.radioButton = radioButton;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
