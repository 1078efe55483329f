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

import com.github.mikephil.charting.charts.BarChart;

/**
 * Binding with an MPAndroidChart BarChart plus separate systolic, diastolic and pulse texts. The
 * chart draws no bars until data is set on it, and this class never sets any.
 */
public final class FragmentCaptureBloodPressureDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView systolicText;

  @NonNull
  public final TextView diastolicText;

  @NonNull
  public final TextView pulseText;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final TextView highText;

  @NonNull
  public final TextView lowText;

  @NonNull
  public final TextView normalText;

  @NonNull
  public final BarChart barChart;

  /**
   * Seven TextView parameters (titleText, systolicText, diastolicText, pulseText, highText,
   * lowText, normalText) are checked only by position, so their order must match the fields.
   */
  public FragmentCaptureBloodPressureDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView backButton,
      @NonNull TextView systolicText, @NonNull TextView diastolicText,
      @NonNull TextView pulseText, @NonNull ImageView shareButton,
      @NonNull RecyclerView recordList, @NonNull Space bottomSpace,
      @NonNull AppCompatTextView dateText, @NonNull TextView highText,
      @NonNull TextView lowText, @NonNull TextView normalText,
      @NonNull BarChart barChart) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.backButton = backButton;
    this.systolicText = systolicText;
    this.diastolicText = diastolicText;
    this.pulseText = pulseText;
    this.shareButton = shareButton;
    this.recordList = recordList;
    this.bottomSpace = bottomSpace;
    this.dateText = dateText;
    this.highText = highText;
    this.lowText = lowText;
    this.normalText = normalText;
    this.barChart = barChart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
