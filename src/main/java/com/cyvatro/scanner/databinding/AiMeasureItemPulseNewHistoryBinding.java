package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a pulse history item with a title and seven icon and text pairs.
 */
public final class AiMeasureItemPulseNewHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  /**
   * Fields run alphabetically by ordinal name (Fifth, First, Fourth, Second, Seventh, Sixth,
   * Third), not in numeric order.
   */
  @NonNull
  public final ImageView iconFifth;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconSeventh;

  @NonNull
  public final ImageView iconSixth;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textThird;

  /**
   * Parameters follow the same alphabetical order as the fields: seven ImageViews, then seven
   * TextViews. Passing them first to seventh still compiles because the types match, but it binds
   * each slot to the wrong view.
   */
  public AiMeasureItemPulseNewHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleView, @NonNull ImageView iconFifth, @NonNull ImageView iconFirst,
      @NonNull ImageView iconFourth, @NonNull ImageView iconSecond,
      @NonNull ImageView iconSeventh, @NonNull ImageView iconSixth, @NonNull ImageView iconThird,
      @NonNull TextView textFifth, @NonNull TextView textFirst, @NonNull TextView textFourth,
      @NonNull TextView textSecond, @NonNull TextView textSeventh, @NonNull TextView textSixth,
      @NonNull TextView textThird) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.iconFifth = iconFifth;
    this.iconFirst = iconFirst;
    this.iconFourth = iconFourth;
    this.iconSecond = iconSecond;
    this.iconSeventh = iconSeventh;
    this.iconSixth = iconSixth;
    this.iconThird = iconThird;
    this.textFifth = textFifth;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textSeventh = textSeventh;
    this.textSixth = textSixth;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
