/*
 * Gives typed access to the views of layout_sub_home_health_manage, bound by IDs in four groups
 * prefixed blood_oxygen, blood_pressure, blood_sugar and hr. Each group has an empty text, an
 * entry layout, a value text and a value container, and the blood_sugar group adds a unit text.
 * inflate builds the tree and passes its root to bind, which looks up seventeen child views by ID
 * in a fixed order and hands them to the constructor. The constructor stores each in a final
 * field. Several field names differ from the IDs they hold, so the ID behind each field is only
 * visible in bind.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;

public final class LayoutSubHomeHealthManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bloodOxygenEmpty;

  /**
   * Holds the view with ID blood_oxygen_entry.
   */
  @NonNull
  public final ConstraintLayout sectionOneLayout;

  /**
   * Holds the view with ID blood_oxygen_value.
   */
  @NonNull
  public final TextView sectionOneValue;

  @NonNull
  public final LinearLayout bloodOxygenValueContainer;

  @NonNull
  public final TextView bloodPressureEmpty;

  /**
   * Holds the view with ID blood_pressure_entry.
   */
  @NonNull
  public final ConstraintLayout sectionThreeLayout;

  /**
   * Holds the view with ID blood_pressure_value.
   */
  @NonNull
  public final TextView sectionThreeValue;

  @NonNull
  public final LinearLayout bloodPressureValueContainer;

  @NonNull
  public final TextView bloodSugarEmpty;

  /**
   * Holds the view with ID blood_sugar_entry.
   */
  @NonNull
  public final ConstraintLayout sectionFiveLayout;

  /**
   * Holds the view with ID blood_sugar_value.
   */
  @NonNull
  public final TextView sectionFiveValue;

  @NonNull
  public final LinearLayout bloodSugarValueContainer;

  /**
   * Holds the view with ID blood_sugar_value_unit, the fifth view of the only group that has five.
   */
  @NonNull
  public final TextView sectionSixValue;

  @NonNull
  public final TextView hrEmpty;

  /**
   * Holds the view with ID hr_entry.
   */
  @NonNull
  public final ConstraintLayout sectionSevenLayout;

  /**
   * Holds the view with ID hr_value, in the same place within the hr group that sectionOneValue,
   * sectionThreeValue and sectionFiveValue hold in theirs.
   */
  @NonNull
  public final TextView sectionEightTitle;

  @NonNull
  public final LinearLayout hrValueContainer;

  /**
   * Takes the root plus seventeen views in bind's lookup order. Since many share a type, swapping
   * two arguments of the same type compiles without error, so callers must keep this order.
   */
  public LayoutSubHomeHealthManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bloodOxygenEmpty,
      @NonNull ConstraintLayout sectionOneLayout,
      @NonNull TextView sectionOneValue,
      @NonNull LinearLayout bloodOxygenValueContainer,
      @NonNull TextView bloodPressureEmpty,
      @NonNull ConstraintLayout sectionThreeLayout,
      @NonNull TextView sectionThreeValue,
      @NonNull LinearLayout bloodPressureValueContainer,
      @NonNull TextView bloodSugarEmpty,
      @NonNull ConstraintLayout sectionFiveLayout,
      @NonNull TextView sectionFiveValue,
      @NonNull LinearLayout bloodSugarValueContainer,
      @NonNull TextView sectionSixValue,
      @NonNull TextView hrEmpty,
      @NonNull ConstraintLayout sectionSevenLayout,
      @NonNull TextView sectionEightTitle,
      @NonNull LinearLayout hrValueContainer) {
    this.rootView = rootView;
    this.bloodOxygenEmpty = bloodOxygenEmpty;
    this.sectionOneLayout = sectionOneLayout;
    this.sectionOneValue = sectionOneValue;
    this.bloodOxygenValueContainer = bloodOxygenValueContainer;
    this.bloodPressureEmpty = bloodPressureEmpty;
    this.sectionThreeLayout = sectionThreeLayout;
    this.sectionThreeValue = sectionThreeValue;
    this.bloodPressureValueContainer = bloodPressureValueContainer;
    this.bloodSugarEmpty = bloodSugarEmpty;
    this.sectionFiveLayout = sectionFiveLayout;
    this.sectionFiveValue = sectionFiveValue;
    this.bloodSugarValueContainer = bloodSugarValueContainer;
    this.sectionSixValue = sectionSixValue;
    this.hrEmpty = hrEmpty;
    this.sectionSevenLayout = sectionSevenLayout;
    this.sectionEightTitle = sectionEightTitle;
    this.hrValueContainer = hrValueContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubHomeHealthManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubHomeHealthManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, which keeps the returned view as the
    // layout's own ConstraintLayout. addView then attaches it when requested.
    View root = inflater.inflate(R.layout.layout_sub_home_health_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubHomeHealthManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its ID in id before looking it up, so a break leaves id on the first view
    // not found. For example, a missing hr_value_container means all sixteen earlier lookups
    // succeeded.
    missingId: {
      id = R.id.blood_oxygen_empty;
      TextView bloodOxygenEmpty = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxygenEmpty == null) {
        break missingId;
      }

      id = R.id.blood_oxygen_entry;
      ConstraintLayout sectionOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionOneLayout == null) {
        break missingId;
      }

      id = R.id.blood_oxygen_value;
      TextView sectionOneValue = ViewBindings.findChildViewById(rootView, id);
      if (sectionOneValue == null) {
        break missingId;
      }

      id = R.id.blood_oxygen_value_container;
      LinearLayout bloodOxygenValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (bloodOxygenValueContainer == null) {
        break missingId;
      }

      id = R.id.blood_pressure_empty;
      TextView bloodPressureEmpty = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureEmpty == null) {
        break missingId;
      }

      id = R.id.blood_pressure_entry;
      ConstraintLayout sectionThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionThreeLayout == null) {
        break missingId;
      }

      id = R.id.blood_pressure_value;
      TextView sectionThreeValue = ViewBindings.findChildViewById(rootView, id);
      if (sectionThreeValue == null) {
        break missingId;
      }

      id = R.id.blood_pressure_value_container;
      LinearLayout bloodPressureValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureValueContainer == null) {
        break missingId;
      }

      id = R.id.blood_sugar_empty;
      TextView bloodSugarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarEmpty == null) {
        break missingId;
      }

      id = R.id.blood_sugar_entry;
      ConstraintLayout sectionFiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionFiveLayout == null) {
        break missingId;
      }

      id = R.id.blood_sugar_value;
      TextView sectionFiveValue = ViewBindings.findChildViewById(rootView, id);
      if (sectionFiveValue == null) {
        break missingId;
      }

      id = R.id.blood_sugar_value_container;
      LinearLayout bloodSugarValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarValueContainer == null) {
        break missingId;
      }

      id = R.id.blood_sugar_value_unit;
      TextView sectionSixValue = ViewBindings.findChildViewById(rootView, id);
      if (sectionSixValue == null) {
        break missingId;
      }

      id = R.id.hr_empty;
      TextView hrEmpty = ViewBindings.findChildViewById(rootView, id);
      if (hrEmpty == null) {
        break missingId;
      }

      id = R.id.hr_entry;
      ConstraintLayout sectionSevenLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionSevenLayout == null) {
        break missingId;
      }

      id = R.id.hr_value;
      TextView sectionEightTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionEightTitle == null) {
        break missingId;
      }

      id = R.id.hr_value_container;
      LinearLayout hrValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (hrValueContainer == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Otherwise the cast throws ClassCastException,
      // and only after all seventeen lookups pass.
      return new LayoutSubHomeHealthManageBinding((ConstraintLayout) rootView, bloodOxygenEmpty, sectionOneLayout, sectionOneValue, bloodOxygenValueContainer, bloodPressureEmpty, sectionThreeLayout, sectionThreeValue, bloodPressureValueContainer, bloodSugarEmpty, sectionFiveLayout, sectionFiveValue, bloodSugarValueContainer, sectionSixValue, hrEmpty, sectionSevenLayout, sectionEightTitle, hrValueContainer);
    }
    // Resolves the numeric ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
