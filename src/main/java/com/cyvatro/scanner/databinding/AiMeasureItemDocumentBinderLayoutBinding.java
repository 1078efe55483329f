package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class AiMeasureItemDocumentBinderLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // Only the root view is kept; the child views are accepted but not stored.
  public AiMeasureItemDocumentBinderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView thumbnailView, @NonNull ImageView selectedIcon,
      @NonNull ConstraintLayout infoLayout, @NonNull TextView labelView,
      @NonNull TextView subtitleView, @NonNull TextView timeView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
