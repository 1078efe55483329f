package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding for the inline feedback include. Besides the LinearLayout root, it keeps separate
 * LinearLayouts for content and input.
 */
public final class AiMeasureIncludeMeasureInlineFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final EditText inputView;

  /**
   * FlexboxLayout wraps its children onto new lines when a line runs out of space.
   */
  @NonNull
  public final FlexboxLayout chipsLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  /**
   * Eleven arguments, stored as given. Four are TextViews, two are ImageViews and three are
   * LinearLayouts counting the root, so a swap of same-typed arguments compiles silently.
   */
  public AiMeasureIncludeMeasureInlineFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelView, @NonNull TextView valueView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout inputLayout,
      @NonNull EditText inputView, @NonNull FlexboxLayout chipsLayout,
      @NonNull TextView titleView, @NonNull TextView hintView, @NonNull ImageView startIcon,
      @NonNull ImageView endIcon) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.contentLayout = contentLayout;
    this.inputLayout = inputLayout;
    this.inputView = inputView;
    this.chipsLayout = chipsLayout;
    this.titleView = titleView;
    this.hintView = hintView;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
