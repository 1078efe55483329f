/*
 * Binds the item_blood_pressure_history_content layout: a ConstraintLayout root with four
 * TextViews for systolic, diastolic, status and date-time values. inflate creates the layout and
 * calls bind, which finds the four TextViews by id in order. bind then builds the binding or
 * throws naming the first missing id.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;

/**
 * Four final TextView fields plus the root, all non-null once bind returns.
 */
public final class ItemBloodPressureHistoryContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bloodPressureSysValue;

  @NonNull
  public final TextView bloodPressureDiaValue;

  @NonNull
  public final TextView bloodPressureStatusValue;

  @NonNull
  public final TextView bloodPressureDateTime;

  /**
   * Stores the four TextViews as given. All share one type, so swapped arguments would compile but
   * fill the wrong fields.
   */
  public ItemBloodPressureHistoryContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bloodPressureSysValue,
      @NonNull TextView bloodPressureDiaValue,
      @NonNull TextView bloodPressureStatusValue,
      @NonNull TextView bloodPressureDateTime) {
    this.rootView = rootView;
    this.bloodPressureSysValue = bloodPressureSysValue;
    this.bloodPressureDiaValue = bloodPressureDiaValue;
    this.bloodPressureStatusValue = bloodPressureStatusValue;
    this.bloodPressureDateTime = bloodPressureDateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodPressureHistoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloodPressureHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_blood_pressure_history_content, parent, false);
    // Requires a non-null parent when true. The row is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each id up among rootView's children and throws NullPointerException for the first one
   * absent.
   */
  @NonNull
  public static ItemBloodPressureHistoryContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before the lookup, so on failure it names this view or a later one that was not
      // found.
      id = R.id.blood_pressure_sys_value;
      TextView bloodPressureSysValue = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureSysValue == null) {
        break missingId;
      }

      id = R.id.blood_pressure_dia_value;
      TextView bloodPressureDiaValue = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureDiaValue == null) {
        break missingId;
      }

      id = R.id.blood_pressure_status_value;
      TextView bloodPressureStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureStatusValue == null) {
        break missingId;
      }

      id = R.id.blood_pressure_date_time;
      TextView bloodPressureDateTime = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureDateTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ItemBloodPressureHistoryContentBinding((ConstraintLayout) rootView, bloodPressureSysValue, bloodPressureDiaValue, bloodPressureStatusValue, bloodPressureDateTime);
    }
    // The full resource name, for example one ending in id/blood_pressure_date_time, goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
