package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.FontTextView;

/**
 * Binding for one directory row in the media picker, with a name and a thumbnail.
 */
public final class AiMeasureMediaPickerItemDirectoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView nameView;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * nameView precedes thumbnailView. Their types differ, so a swapped call fails to compile.
   */
  public AiMeasureMediaPickerItemDirectoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView nameView, @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
