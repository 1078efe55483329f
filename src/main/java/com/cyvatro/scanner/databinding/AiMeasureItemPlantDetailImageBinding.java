/*
 * Binds the ai_measure_item_plant_detail_image layout, whose only view is its ImageView root. bind
 * does no child lookups and wraps the root directly. The constructor stores that one view as both
 * rootView and imageView.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cyvatro.scanner.R;

public final class AiMeasureItemPlantDetailImageBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  /** The same view as {@link #rootView}, under the name some callers use. */
  @NonNull
  public final ImageView imageView;

  public AiMeasureItemPlantDetailImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
    this.imageView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureItemPlantDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureItemPlantDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root layout parameters. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_measure_item_plant_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureItemPlantDetailImageBinding bind(@NonNull View rootView) {
    // With no children to search, a null root is the one failure checked, and it is reported under
    // the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an ImageView.
    return new AiMeasureItemPlantDetailImageBinding((ImageView) rootView);
  }
}
