package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Binding with an MPAndroidChart LineChart. The chart draws no series until data is set on it, and
 * this class never sets any.
 */
public final class FragmentCaptureBloodOxygenDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final LineChart lineChart;

  /**
   * titleText, valueText, unitText and emptyText are all TextViews, so swapped arguments compile.
   * dateText is the only AppCompatTextView.
   */
  public FragmentCaptureBloodOxygenDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView valueText,
      @NonNull ImageView backButton, @NonNull TextView unitText,
      @NonNull ImageView shareButton, @NonNull RecyclerView recordList,
      @NonNull TextView emptyText, @NonNull Space bottomSpace,
      @NonNull AppCompatTextView dateText, @NonNull LineChart lineChart) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.backButton = backButton;
    this.unitText = unitText;
    this.shareButton = shareButton;
    this.recordList = recordList;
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
