/*
 * Holds references to the 22 child views of the fragment_heart_rate_detail layout plus its root.
 * The inflate methods inflate that layout and pass the root to bind. bind finds every child by id
 * in a fixed order and hands them to the constructor, or throws naming the first id it could not
 * find.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Each public field is final and, once bind returns, non-null. The fields cover navigation,
 * heart-rate figures, HRV and stress readouts, three charts and a history list.
 */
public final class FragmentHeartRateDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView historyNext;

  @NonNull
  public final TextView add;

  /**
   * Heart-rate TextViews: value, unit, status, avg, max and three percent views (low, normal,
   * high). Each is bound from the snake_case id with a tv_ prefix, for example tvHrLowPercent from
   * R.id.tv_hr_low_percent.
   */
  @NonNull
  public final TextView tvHrValue;

  @NonNull
  public final TextView tvHrUnit;

  @NonNull
  public final TextView tvHrStatus;

  @NonNull
  public final TextView tvHrAvg;

  @NonNull
  public final TextView tvHrMax;

  @NonNull
  public final TextView tvHrLowPercent;

  @NonNull
  public final TextView tvHrNormalPercent;

  @NonNull
  public final TextView tvHrHighPercent;

  /**
   * LineChart from MPAndroidChart. It must be a LineChart in the layout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LineChart chartHr;

  /**
   * HRV views: status and desc TextViews, with the SDNN and RMSSD value TextViews and the BarChart
   * chartHrv after them.
   */
  @NonNull
  public final TextView tvHrvStatus;

  @NonNull
  public final TextView tvHrvDesc;

  @NonNull
  public final TextView tvSdnnValue;

  @NonNull
  public final TextView tvRmssdValue;

  @NonNull
  public final BarChart chartHrv;

  @NonNull
  public final TextView tvStressValue;

  @NonNull
  public final TextView tvStressStatus;

  @NonNull
  public final BarChart chartStress;

  /**
   * RecyclerView from R.id.history_list. This binding only holds the reference; no adapter or
   * layout manager is set here.
   */
  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final Space space;

  /**
   * Stores the arguments in their fields with no checks. The parameter order must match both the
   * field list and the argument order in bind, because adjacent TextView parameters could be
   * swapped without a compile error.
   */
  public FragmentHeartRateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back,
      @NonNull ImageView historyNext,
      @NonNull TextView add,
      @NonNull TextView tvHrValue,
      @NonNull TextView tvHrUnit,
      @NonNull TextView tvHrStatus,
      @NonNull TextView tvHrAvg,
      @NonNull TextView tvHrMax,
      @NonNull TextView tvHrLowPercent,
      @NonNull TextView tvHrNormalPercent,
      @NonNull TextView tvHrHighPercent,
      @NonNull LineChart chartHr,
      @NonNull TextView tvHrvStatus,
      @NonNull TextView tvHrvDesc,
      @NonNull TextView tvSdnnValue,
      @NonNull TextView tvRmssdValue,
      @NonNull BarChart chartHrv,
      @NonNull TextView tvStressValue,
      @NonNull TextView tvStressStatus,
      @NonNull BarChart chartStress,
      @NonNull RecyclerView historyList,
      @NonNull Space space) {
    this.rootView = rootView;
    this.back = back;
    this.historyNext = historyNext;
    this.add = add;
    this.tvHrValue = tvHrValue;
    this.tvHrUnit = tvHrUnit;
    this.tvHrStatus = tvHrStatus;
    this.tvHrAvg = tvHrAvg;
    this.tvHrMax = tvHrMax;
    this.tvHrLowPercent = tvHrLowPercent;
    this.tvHrNormalPercent = tvHrNormalPercent;
    this.tvHrHighPercent = tvHrHighPercent;
    this.chartHr = chartHr;
    this.tvHrvStatus = tvHrvStatus;
    this.tvHrvDesc = tvHrvDesc;
    this.tvSdnnValue = tvSdnnValue;
    this.tvRmssdValue = tvRmssdValue;
    this.chartHrv = chartHrv;
    this.tvStressValue = tvStressValue;
    this.tvStressStatus = tvStressStatus;
    this.chartStress = chartStress;
    this.historyList = historyList;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root's layout_ attributes are dropped and the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static FragmentHeartRateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, because attachToRoot is always false.
    View root = inflater.inflate(R.layout.fragment_heart_rate_detail, parent, false);
    // Attaching happens before binding. With a null parent and true this throws
    // NullPointerException, and a missing view is reported only after the root is already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView, searching its children but not rootView itself. A view
   * whose class does not match the local's type throws ClassCastException at that assignment.
   */
  @NonNull
  public static FragmentHeartRateDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup breaks to the error path below the block, so the constructor call inside is
    // reached only when all 22 views were found.
    missingId: {
      // id is set before each lookup, so on failure it names the first missing view in this order.
      // If back and add were both absent, back is reported.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.history_next;
      ImageView historyNext = ViewBindings.findChildViewById(rootView, id);
      if (historyNext == null) {
        break missingId;
      }

      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.tv_hr_value;
      TextView tvHrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHrValue == null) {
        break missingId;
      }

      id = R.id.tv_hr_unit;
      TextView tvHrUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHrUnit == null) {
        break missingId;
      }

      id = R.id.tv_hr_status;
      TextView tvHrStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHrStatus == null) {
        break missingId;
      }

      id = R.id.tv_hr_avg;
      TextView tvHrAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvHrAvg == null) {
        break missingId;
      }

      id = R.id.tv_hr_max;
      TextView tvHrMax = ViewBindings.findChildViewById(rootView, id);
      if (tvHrMax == null) {
        break missingId;
      }

      id = R.id.tv_hr_low_percent;
      TextView tvHrLowPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHrLowPercent == null) {
        break missingId;
      }

      id = R.id.tv_hr_normal_percent;
      TextView tvHrNormalPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHrNormalPercent == null) {
        break missingId;
      }

      id = R.id.tv_hr_high_percent;
      TextView tvHrHighPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHrHighPercent == null) {
        break missingId;
      }

      id = R.id.chart_hr;
      LineChart chartHr = ViewBindings.findChildViewById(rootView, id);
      if (chartHr == null) {
        break missingId;
      }

      id = R.id.tv_hrv_status;
      TextView tvHrvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHrvStatus == null) {
        break missingId;
      }

      id = R.id.tv_hrv_desc;
      TextView tvHrvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHrvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sdnn_value;
      TextView tvSdnnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSdnnValue == null) {
        break missingId;
      }

      id = R.id.tv_rmssd_value;
      TextView tvRmssdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRmssdValue == null) {
        break missingId;
      }

      id = R.id.chart_hrv;
      BarChart chartHrv = ViewBindings.findChildViewById(rootView, id);
      if (chartHrv == null) {
        break missingId;
      }

      id = R.id.tv_stress_value;
      TextView tvStressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStressValue == null) {
        break missingId;
      }

      id = R.id.tv_stress_status;
      TextView tvStressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStressStatus == null) {
        break missingId;
      }

      id = R.id.chart_stress;
      BarChart chartStress = ViewBindings.findChildViewById(rootView, id);
      if (chartStress == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentHeartRateDetailBinding((ConstraintLayout) rootView, back, historyNext, add, tvHrValue, tvHrUnit, tvHrStatus, tvHrAvg, tvHrMax, tvHrLowPercent, tvHrNormalPercent, tvHrHighPercent, chartHr, tvHrvStatus, tvHrvDesc, tvSdnnValue, tvRmssdValue, chartHrv, tvStressValue, tvStressStatus, chartStress, historyList, space);
    }
    // Converts the numeric id to its package:id/entry name for the NullPointerException message,
    // for example one ending in id/chart_hrv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
