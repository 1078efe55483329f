/*
 * Binds the fragment_capture_blood_sugar_detail layout. Under a ConstraintLayout root it has back
 * and history-next images, a title, an empty-state text, a date text, value and unit texts for
 * average and maximum, a status text, an MPAndroidChart LineChart, a LinearLayout history
 * container and a bottom Space. inflate builds the tree detached, attaches it only when asked and
 * calls bind. bind resolves thirteen ids in a fixed order and throws a NullPointerException naming
 * the first absent one; no field is aliased.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentCaptureBloodSugarDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView historyNext;

  @NonNull
  public final TextView emptyText;

  /**
   * dateText is an AppCompatTextView; bind looks it up under that type while the other texts are
   * plain TextViews.
   */
  @NonNull
  public final AppCompatTextView dateText;

  /**
   * averageValueText and averageUnitText, like maxValueText and maxUnitText, are separate
   * TextViews, so a value and its unit are set independently.
   */
  @NonNull
  public final TextView averageValueText;

  @NonNull
  public final TextView averageUnitText;

  @NonNull
  public final TextView maxValueText;

  @NonNull
  public final TextView maxUnitText;

  @NonNull
  public final TextView statusText;

  /**
   * trendChart is only located here; this class adds no data or styling to it.
   */
  @NonNull
  public final LineChart trendChart;

  /**
   * historyContainer is a LinearLayout rather than a RecyclerView, unlike the record lists in the
   * other detail bindings; this class adds no rows to it.
   */
  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final Space bottomSpace;

  public FragmentCaptureBloodSugarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back,
      @NonNull TextView titleText,
      @NonNull ImageView historyNext,
      @NonNull TextView emptyText,
      @NonNull AppCompatTextView dateText,
      @NonNull TextView averageValueText,
      @NonNull TextView averageUnitText,
      @NonNull TextView maxValueText,
      @NonNull TextView maxUnitText,
      @NonNull TextView statusText,
      @NonNull LineChart trendChart,
      @NonNull LinearLayout historyContainer,
      @NonNull Space bottomSpace) {
    this.rootView = rootView;
    this.back = back;
    this.titleText = titleText;
    this.historyNext = historyNext;
    this.emptyText = emptyText;
    this.dateText = dateText;
    this.averageValueText = averageValueText;
    this.averageUnitText = averageUnitText;
    this.maxValueText = maxValueText;
    this.maxUnitText = maxUnitText;
    this.statusText = statusText;
    this.trendChart = trendChart;
    this.historyContainer = historyContainer;
    this.bottomSpace = bottomSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptureBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptureBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only because attachToRoot is false; addView below attaches and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_capture_blood_sugar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptureBloodSugarDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each lookup, so a break leaves it at the failing id. For example, if
    // status_text is absent, the nine earlier lookups succeed, id holds R.id.status_text and the
    // last three lookups never run.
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

      id = R.id.average_value_text;
      TextView averageValueText = ViewBindings.findChildViewById(rootView, id);
      if (averageValueText == null) {
        break missingId;
      }

      id = R.id.average_unit_text;
      TextView averageUnitText = ViewBindings.findChildViewById(rootView, id);
      if (averageUnitText == null) {
        break missingId;
      }

      id = R.id.max_value_text;
      TextView maxValueText = ViewBindings.findChildViewById(rootView, id);
      if (maxValueText == null) {
        break missingId;
      }

      id = R.id.max_unit_text;
      TextView maxUnitText = ViewBindings.findChildViewById(rootView, id);
      if (maxUnitText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.trend_chart;
      LineChart trendChart = ViewBindings.findChildViewById(rootView, id);
      if (trendChart == null) {
        break missingId;
      }

      id = R.id.history_container;
      LinearLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // All thirteen views were found; the root cast to ConstraintLayout throws ClassCastException
      // for any other type.
      return new FragmentCaptureBloodSugarDetailBinding((ConstraintLayout) rootView, back, titleText, historyNext, emptyText, dateText, averageValueText, averageUnitText, maxValueText, maxUnitText, statusText, trendChart, historyContainer, bottomSpace);
    }
    // getResourceName gives the package:type/entry form, so in the example above the message ends
    // with id/status_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
