package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.AIToolBar;
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.FontTextView;

/**
 * Binding for a layout whose root is an AIToolBar. Every field is final and set once, so the
 * binding keeps the same view instances for its whole lifetime.
 */
public final class AiMeasureToolbarLayoutBinding implements ViewBinding {
  /**
   * This field is typed as View, but the constructor only accepts an AIToolBar, so callers must
   * cast to use toolbar methods.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View leftSlot;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final FrameLayout container;

  public AiMeasureToolbarLayoutBinding(@NonNull AIToolBar rootView, @NonNull View leftSlot,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
      @NonNull FontTextView titleText, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.leftSlot = leftSlot;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.titleText = titleText;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
