package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.ui.common.widget.RoundLayout;

/**
 * Binding with a ConstraintLayout root. guideLayout is a second ConstraintLayout, and getRoot
 * never returns it.
 */
public final class AiMeasureViewForIdCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundLayout frontCard;

  @NonNull
  public final RoundLayout backCard;

  @NonNull
  public final ImageView frontPreview;

  @NonNull
  public final ImageView backPreview;

  @NonNull
  public final ImageView cornerGuide;

  @NonNull
  public final ConstraintLayout guideLayout;

  public AiMeasureViewForIdCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLayout frontCard, @NonNull RoundLayout backCard,
      @NonNull ImageView frontPreview, @NonNull ImageView backPreview,
      @NonNull ImageView cornerGuide, @NonNull ConstraintLayout guideLayout) {
    this.rootView = rootView;
    this.frontCard = frontCard;
    this.backCard = backCard;
    this.frontPreview = frontPreview;
    this.backPreview = backPreview;
    this.cornerGuide = cornerGuide;
    this.guideLayout = guideLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
