/*
 * Binds the ai_measure_item_document_binder_layout layout. Its ConstraintLayout root contains a
 * ShapeableImageView thumbnail, a selection icon, a nested ConstraintLayout and three TextViews.
 * inflate builds the layout and passes its root to bind, which finds six required views by ID in a
 * fixed order. The first missing one stops the search with a NullPointerException carrying its
 * resource name; otherwise the constructor stores all six with the root.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class AiMeasureItemDocumentBinderLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView thumbnailView;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView timeView;

  /**
   * Stores the views as given. bind checks them before calling; the constructor itself does not.
   */
  public AiMeasureItemDocumentBinderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView thumbnailView,
      @NonNull ImageView selectedIcon,
      @NonNull ConstraintLayout infoLayout,
      @NonNull TextView labelView,
      @NonNull TextView subtitleView,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.thumbnailView = thumbnailView;
    this.selectedIcon = selectedIcon;
    this.infoLayout = infoLayout;
    this.labelView = labelView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureItemDocumentBinderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureItemDocumentBinderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ai_measure_item_document_binder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureItemDocumentBinderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // ViewBindings.findChildViewById searches below the root at any depth. label_view,
    // subtitle_view and time_view are therefore found even if they sit inside info_layout rather
    // than directly under the root. id holds each ID before its lookup, so a break leaves the
    // failing one.
    missingId: {
      id = R.id.thumbnail_view;
      ShapeableImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.label_view;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException.
      return new AiMeasureItemDocumentBinderLayoutBinding((ConstraintLayout) rootView, thumbnailView, selectedIcon, infoLayout, labelView, subtitleView, timeView);
    }
    // For example, a layout without time_view passes five lookups and reports time_view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
