package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one media picker item holding a thumbnail.
 */
public final class AiMeasureMediaPickerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * Stored as given. getRoot returns the ConstraintLayout, not the thumbnail.
   */
  public AiMeasureMediaPickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
