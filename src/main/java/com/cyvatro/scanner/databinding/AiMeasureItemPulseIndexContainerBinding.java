/*
 * Binds the ai_measure_item_pulse_index_container layout. Its ConstraintLayout root holds an icon,
 * two title TextViews, a status, a content ConstraintLayout, value, level and range TextViews, a
 * PulseIndexCommonSegmentProgress, description and advice TextViews, and a mask ConstraintLayout.
 * inflate builds the layout and passes its root to bind, which looks up twelve required views in a
 * fixed order. It stops with a NullPointerException naming the first missing one; otherwise the
 * constructor stores all twelve with the root.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.view.PulseIndexCommonSegmentProgress;

public final class AiMeasureItemPulseIndexContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final PulseIndexCommonSegmentProgress segProgress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final ConstraintLayout mask;

  /**
   * Stores the views as given. bind checks them before calling; the constructor itself does not.
   */
  public AiMeasureItemPulseIndexContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon,
      @NonNull TextView title,
      @NonNull TextView tvTitle,
      @NonNull TextView tvStatus,
      @NonNull ConstraintLayout contentContainer,
      @NonNull TextView tvValue,
      @NonNull TextView tvLevel,
      @NonNull TextView tvRange,
      @NonNull PulseIndexCommonSegmentProgress segProgress,
      @NonNull TextView tvDesc,
      @NonNull TextView tvAdvice,
      @NonNull ConstraintLayout mask) {
    this.rootView = rootView;
    this.icon = icon;
    // title and tvTitle are separate views, filled from index_title and tv_title, not aliases of
    // one another.
    this.title = title;
    this.tvTitle = tvTitle;
    this.tvStatus = tvStatus;
    this.contentContainer = contentContainer;
    this.tvValue = tvValue;
    this.tvLevel = tvLevel;
    this.tvRange = tvRange;
    this.segProgress = segProgress;
    this.tvDesc = tvDesc;
    this.tvAdvice = tvAdvice;
    this.mask = mask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureItemPulseIndexContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureItemPulseIndexContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ai_measure_item_pulse_index_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureItemPulseIndexContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The fields icon, title and mask come from index_icon, index_title and index_mask. id is set
    // before each lookup, so a break leaves it naming the view not found, and the lookups after it
    // never run.
    missingId: {
      id = R.id.index_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.index_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      // A view under seg_progress that is not a PulseIndexCommonSegmentProgress throws
      // ClassCastException at this assignment instead of reaching the missing-ID path.
      id = R.id.seg_progress;
      PulseIndexCommonSegmentProgress segProgress = ViewBindings.findChildViewById(rootView, id);
      if (segProgress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_advice;
      TextView tvAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.index_mask;
      ConstraintLayout mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise ClassCastException.
      return new AiMeasureItemPulseIndexContainerBinding((ConstraintLayout) rootView, icon, title, tvTitle, tvStatus, contentContainer, tvValue, tvLevel, tvRange, segProgress, tvDesc, tvAdvice, mask);
    }
    // For example, a layout without tv_advice passes ten lookups and names tv_advice here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
