package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a plant detail subtitle row. The ConstraintLayout root and subtitleView are kept as
 * separate fields.
 */
public final class AiMeasureItemPlantDetailSubtitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Both arguments are stored as given and never reassigned.
   */
  public AiMeasureItemPlantDetailSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
