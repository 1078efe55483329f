package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is itself an ImageView. A second ImageView reference is stored alongside it.
 */
public final class AiMeasureItemPlantDetailImageBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * getRoot returns rootView, so callers wanting imageView must use that field.
   */
  public AiMeasureItemPlantDetailImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
