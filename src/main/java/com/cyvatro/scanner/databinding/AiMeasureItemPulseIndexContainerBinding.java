package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.view.PulseIndexCommonSegmentProgress;

/**
 * Binding for a pulse index container. The value, unit, level, range and progress views are not
 * reachable through this class.
 */
public final class AiMeasureItemPulseIndexContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // Only the root view is kept; the child views are accepted but not stored.
  public AiMeasureItemPulseIndexContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailTitle, @NonNull TextView detailText,
      @NonNull ConstraintLayout indicatorLayout, @NonNull ImageView indicatorView,
      @NonNull TextView levelView, @NonNull ConstraintLayout valueLayout,
      @NonNull TextView maxValue, @NonNull PulseIndexCommonSegmentProgress valueProgress,
      @NonNull TextView minValue, @NonNull TextView titleView, @NonNull TextView unitView,
      @NonNull TextView valueView) {
    // The twelve child arguments are dropped after the call. Each is still @NonNull, so callers
    // must pass real views.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
