/*
 * Binds the ai_measure_item_illness_risk_container layout. Its ConstraintLayout root holds a
 * header, a content ConstraintLayout, a PulseIndexCommonSegmentProgress, several TextViews and a
 * second ConstraintLayout stored as mask. inflate builds the layout and hands its root to bind,
 * which finds nine required views by ID in a fixed order. The first missing one ends the search
 * with a NullPointerException carrying its resource name; otherwise the constructor stores all
 * nine with the root.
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

public final class AiMeasureItemIllnessRiskContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView riskLevel;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final PulseIndexCommonSegmentProgress progress;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ConstraintLayout mask;

  /**
   * Stores the views as given and checks nothing. bind is the path that has verified each one is
   * non-null.
   */
  public AiMeasureItemIllnessRiskContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon,
      @NonNull TextView title,
      @NonNull TextView riskLevel,
      @NonNull ConstraintLayout contentContainer,
      @NonNull TextView valueText,
      @NonNull TextView levelText,
      @NonNull PulseIndexCommonSegmentProgress progress,
      @NonNull TextView descriptionText,
      @NonNull ConstraintLayout mask) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.riskLevel = riskLevel;
    this.contentContainer = contentContainer;
    this.valueText = valueText;
    this.levelText = levelText;
    this.progress = progress;
    this.descriptionText = descriptionText;
    this.mask = mask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureItemIllnessRiskContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureItemIllnessRiskContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching. With attachToParent true it must
    // not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ai_measure_item_illness_risk_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureItemIllnessRiskContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Several fields take their views from IDs with other names: icon from risk_icon, title from
    // risk_title, progress from risk_progress and mask from risk_mask. Before each lookup id takes
    // the ID being searched for, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.risk_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.risk_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.risk_level;
      TextView riskLevel = ViewBindings.findChildViewById(rootView, id);
      if (riskLevel == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      // The found view is cast on assignment. A view under risk_progress that is not a
      // PulseIndexCommonSegmentProgress throws ClassCastException here instead of reaching the
      // missing-ID path.
      id = R.id.risk_progress;
      PulseIndexCommonSegmentProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.risk_mask;
      ConstraintLayout mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise ClassCastException.
      return new AiMeasureItemIllnessRiskContainerBinding((ConstraintLayout) rootView, icon, title, riskLevel, contentContainer, valueText, levelText, progress, descriptionText, mask);
    }
    // For example, a layout lacking risk_mask passes eight lookups and reports risk_mask here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
