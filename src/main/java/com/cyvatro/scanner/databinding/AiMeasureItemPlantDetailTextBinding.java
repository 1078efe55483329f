package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is itself a TextView. contentView is a separately stored TextView reference.
 */
public final class AiMeasureItemPlantDetailTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView contentView;

  /**
   * Both parameters are TextViews, so the order matters: root first, content second.
   */
  public AiMeasureItemPlantDetailTextBinding(@NonNull TextView rootView,
      @NonNull TextView contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
