/*
 * Binds the fragment_capture_blood_oxygen_detail layout. Under a ConstraintLayout root it has back
 * and history-next images, a title, summary value and suffix texts, an empty-state text, date,
 * value and unit texts, an MPAndroidChart LineChart, a record RecyclerView and a bottom Space.
 * inflate builds the tree detached, attaches it only when asked and calls bind. bind resolves
 * twelve ids in a fixed order and throws a NullPointerException naming the first absent one; no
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentCaptureBloodOxygenDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView historyNext;

  @NonNull
  public final TextView summaryValue;

  @NonNull
  public final TextView summarySuffix;

  /**
   * emptyText, from R.id.empty_text, is found alongside the chart; this class sets no visibility
   * on either.
   */
  @NonNull
  public final TextView emptyText;

  /**
   * dateText is an AppCompatTextView while the other texts are plain TextViews; bind looks each
   * one up under the type its field declares.
   */
  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  /**
   * The LineChart is only located here; this class adds no data or styling to it.
   */
  @NonNull
  public final LineChart trendChart;

  /**
   * recordList is found but given no adapter or layout manager by this class.
   */
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final Space bottomSpace;

  public FragmentCaptureBloodOxygenDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back,
      @NonNull TextView titleText,
      @NonNull ImageView historyNext,
      @NonNull TextView summaryValue,
      @NonNull TextView summarySuffix,
      @NonNull TextView emptyText,
      @NonNull AppCompatTextView dateText,
      @NonNull TextView valueText,
      @NonNull TextView unitText,
      @NonNull LineChart trendChart,
      @NonNull RecyclerView recordList,
      @NonNull Space bottomSpace) {
    this.rootView = rootView;
    this.back = back;
    this.titleText = titleText;
    this.historyNext = historyNext;
    this.summaryValue = summaryValue;
    this.summarySuffix = summarySuffix;
    this.emptyText = emptyText;
    this.dateText = dateText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.trendChart = trendChart;
    this.recordList = recordList;
    this.bottomSpace = bottomSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptureBloodOxygenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptureBloodOxygenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only, since attachToRoot is false; the addView below attaches
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_capture_blood_oxygen_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptureBloodOxygenDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each lookup, so a break leaves it at the failing id. For example, with
    // the first nine views present and trend_chart absent, id holds R.id.trend_chart and
    // record_list and bottom_space are never looked up.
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

      id = R.id.summary_value;
      TextView summaryValue = ViewBindings.findChildViewById(rootView, id);
      if (summaryValue == null) {
        break missingId;
      }

      id = R.id.summary_suffix;
      TextView summarySuffix = ViewBindings.findChildViewById(rootView, id);
      if (summarySuffix == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.date_text;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.unit_text;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.trend_chart;
      LineChart trendChart = ViewBindings.findChildViewById(rootView, id);
      if (trendChart == null) {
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

      // All twelve views were found; the root cast to ConstraintLayout throws ClassCastException
      // for any other type.
      return new FragmentCaptureBloodOxygenDetailBinding((ConstraintLayout) rootView, back, titleText, historyNext, summaryValue, summarySuffix, emptyText, dateText, valueText, unitText, trendChart, recordList, bottomSpace);
    }
    // getResourceName gives the package:type/entry form, so in the example above the message ends
    // with id/trend_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
