package com.cyvatro.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.FontTextView;
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.WheelView;

/**
 * Binding for the height setting dialog. The title and confirm views are FontTextViews, and
 * wheelView is a WheelView.
 */
public final class AiMeasureLayoutHeightSetDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView confirmView;

  @NonNull
  public final WheelView wheelView;

  @NonNull
  public final FontTextView titleView;

  /**
   * confirmView and titleView share the FontTextView type and sit on either side of wheelView in
   * the parameter list. Swapping them compiles silently.
   */
  public AiMeasureLayoutHeightSetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView confirmView, @NonNull WheelView wheelView,
      @NonNull FontTextView titleView) {
    this.rootView = rootView;
    this.confirmView = confirmView;
    this.wheelView = wheelView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
