package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Binding with a LineChart. Unlike the other detail bindings, its record area is recordLayout, a
 * LinearLayout, and it has no RecyclerView.
 */
public final class FragmentCaptureBloodSugarDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView fastingText;

  @NonNull
  public final TextView postMealText;

  @NonNull
  public final TextView randomText;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final LineChart lineChart;

  /**
   * Seven TextView parameters (titleText, valueText, unitText, fastingText, postMealText,
   * randomText, emptyText) are checked only by position, so a swapped pair compiles silently.
   */
  public FragmentCaptureBloodSugarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView valueText, @NonNull TextView unitText,
      @NonNull ImageView backButton, @NonNull TextView fastingText,
      @NonNull TextView postMealText, @NonNull TextView randomText,
      @NonNull LinearLayout recordLayout, @NonNull ImageView shareButton,
      @NonNull TextView emptyText, @NonNull Space bottomSpace,
      @NonNull AppCompatTextView dateText, @NonNull LineChart lineChart) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.backButton = backButton;
    this.fastingText = fastingText;
    this.postMealText = postMealText;
    this.randomText = randomText;
    this.recordLayout = recordLayout;
    this.shareButton = shareButton;
    this.emptyText = emptyText;
    this.bottomSpace = bottomSpace;
    this.dateText = dateText;
    this.lineChart = lineChart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
