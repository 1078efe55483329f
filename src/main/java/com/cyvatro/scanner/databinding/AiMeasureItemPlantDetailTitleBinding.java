package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is itself a TextView. titleView is a separately stored TextView reference.
 */
public final class AiMeasureItemPlantDetailTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView titleView;

  /**
   * Both parameters are TextViews, so the order matters: root first, title second.
   */
  public AiMeasureItemPlantDetailTitleBinding(@NonNull TextView rootView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
