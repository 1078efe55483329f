/*
 * Binds the ai_measure_item_plant_detail_text layout, whose root is itself the TextView, so bind
 * only wraps it. The constructor stores the one view as both rootView and bodyText.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cyvatro.scanner.R;

public final class AiMeasureItemPlantDetailTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /** The same view as {@link #rootView}, under the name some callers use. */
  @NonNull
  public final TextView bodyText;

  public AiMeasureItemPlantDetailTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
    this.bodyText = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureItemPlantDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureItemPlantDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root layout parameters. With attachToParent true it must not be
    // null.
    View root = inflater.inflate(R.layout.ai_measure_item_plant_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureItemPlantDetailTextBinding bind(@NonNull View rootView) {
    // A null root is the only failure checked, since there are no child views to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new AiMeasureItemPlantDetailTextBinding((TextView) rootView);
  }
}
