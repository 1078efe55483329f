package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.view.PulseIndexCommonSegmentProgress;

/**
 * Binding for an illness-risk container. The progress bar, level text and min/max labels are not
 * reachable through this class.
 */
public final class AiMeasureItemIllnessRiskContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // Only the root view is kept; the child views are accepted but not stored.
  public AiMeasureItemIllnessRiskContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailTitle, @NonNull ConstraintLayout indicatorLayout,
      @NonNull ImageView indicatorView, @NonNull TextView levelView,
      @NonNull ConstraintLayout valueLayout, @NonNull TextView maxValue,
      @NonNull PulseIndexCommonSegmentProgress valueProgress, @NonNull TextView minValue,
      @NonNull TextView titleView) {
    // The nine child arguments are still annotated @NonNull, so callers must pass real views even
    // though none is kept.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
