package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one self-test option row, with a title text and a value text.
 */
public final class AiMeasureItemSelfTestOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * titleView comes before valueView. Both are TextViews, so swapping them compiles silently.
   */
  public AiMeasureItemSelfTestOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
