/*
 * Binds the fragment_capture_blood_pressure_detail layout. Under a ConstraintLayout root it has
 * back and history-next images, a title, a top Space, seven TextViews for latest, level, average
 * and maximum readings, an MPAndroidChart BarChart, a record RecyclerView and a bottom Space.
 * inflate builds the tree detached, attaches it only when asked, then calls bind. bind resolves
 * fourteen ids in a fixed order and throws a NullPointerException naming the first absent one; no
 * field is aliased.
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

public final class FragmentCaptureBloodPressureDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView historyNext;

  @NonNull
  public final Space topSpacer;

  /**
   * The tv_ fields come in Sys and Dia pairs for latest, average and maximum, plus tvLevel; each
   * is a separate lookup, so any one missing view makes bind fail.
   */
  @NonNull
  public final TextView tvLatestSys;

  @NonNull
  public final TextView tvLatestDia;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvAvgSys;

  @NonNull
  public final TextView tvAvgDia;

  @NonNull
  public final TextView tvMaxSys;

  @NonNull
  public final TextView tvMaxDia;

  /**
   * chartView is a BarChart, unlike the LineChart used by the oxygen and sugar detail bindings;
   * this class only finds it.
   */
  @NonNull
  public final BarChart chartView;

  /**
   * recordList is found but gets no adapter or layout manager from this class.
   */
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final Space bottomSpace;

  public FragmentCaptureBloodPressureDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back,
      @NonNull TextView titleText,
      @NonNull ImageView historyNext,
      @NonNull Space topSpacer,
      @NonNull TextView tvLatestSys,
      @NonNull TextView tvLatestDia,
      @NonNull TextView tvLevel,
      @NonNull TextView tvAvgSys,
      @NonNull TextView tvAvgDia,
      @NonNull TextView tvMaxSys,
      @NonNull TextView tvMaxDia,
      @NonNull BarChart chartView,
      @NonNull RecyclerView recordList,
      @NonNull Space bottomSpace) {
    this.rootView = rootView;
    this.back = back;
    this.titleText = titleText;
    this.historyNext = historyNext;
    this.topSpacer = topSpacer;
    this.tvLatestSys = tvLatestSys;
    this.tvLatestDia = tvLatestDia;
    this.tvLevel = tvLevel;
    this.tvAvgSys = tvAvgSys;
    this.tvAvgDia = tvAvgDia;
    this.tvMaxSys = tvMaxSys;
    this.tvMaxDia = tvMaxDia;
    this.chartView = chartView;
    this.recordList = recordList;
    this.bottomSpace = bottomSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptureBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptureBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only, since attachToRoot is false; the explicit addView below
    // attaches and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_capture_blood_pressure_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptureBloodPressureDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it at the failing id. For example, if
    // tv_avg_sys is absent, the seven earlier lookups succeed, id holds R.id.tv_avg_sys, and the
    // six later lookups never run.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.history_next;
      ImageView historyNext = ViewBindings.findChildViewById(rootView, id);
      if (historyNext == null) {
        break missingId;
      }

      // top_spacer is a Space, but it is bound like any other view, so removing it from the XML
      // also makes bind fail.
      id = R.id.top_spacer;
      Space topSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      id = R.id.tv_latest_sys;
      TextView tvLatestSys = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestSys == null) {
        break missingId;
      }

      id = R.id.tv_latest_dia;
      TextView tvLatestDia = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestDia == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_avg_sys;
      TextView tvAvgSys = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSys == null) {
        break missingId;
      }

      id = R.id.tv_avg_dia;
      TextView tvAvgDia = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgDia == null) {
        break missingId;
      }

      id = R.id.tv_max_sys;
      TextView tvMaxSys = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSys == null) {
        break missingId;
      }

      id = R.id.tv_max_dia;
      TextView tvMaxDia = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDia == null) {
        break missingId;
      }

      id = R.id.chart_view;
      BarChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.record_list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // All fourteen views were found; the root cast to ConstraintLayout throws ClassCastException
      // for any other type.
      return new FragmentCaptureBloodPressureDetailBinding((ConstraintLayout) rootView, back, titleText, historyNext, topSpacer, tvLatestSys, tvLatestDia, tvLevel, tvAvgSys, tvAvgDia, tvMaxSys, tvMaxDia, chartView, recordList, bottomSpace);
    }
    // getResourceName gives the package:type/entry form, so in the example above the message ends
    // with id/tv_avg_sys.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
