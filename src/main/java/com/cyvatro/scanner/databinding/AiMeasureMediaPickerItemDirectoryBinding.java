/*
 * Binds the ai_measure_media_picker_item_directory layout, a ConstraintLayout root held in
 * rootLayout with a thumbnail ImageView and a FontTextView for the name. inflate builds the layout
 * and passes its root to bind. bind finds thumbnail_view and then name_view and throws a
 * NullPointerException naming the first one missing.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.FontTextView;

public final class AiMeasureMediaPickerItemDirectoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final FontTextView nameView;

  public AiMeasureMediaPickerItemDirectoryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView thumbnailView,
      @NonNull FontTextView nameView) {
    this.rootLayout = rootLayout;
    this.thumbnailView = thumbnailView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AiMeasureMediaPickerItemDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureMediaPickerItemDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. With attachToParent true it must not be null.
    View root = inflater.inflate(R.layout.ai_measure_media_picker_item_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureMediaPickerItemDirectoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.thumbnail_view;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      // A name_view that is not a FontTextView throws ClassCastException at this assignment, not
      // the missing-ID exception.
      id = R.id.name_view;
      FontTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise ClassCastException.
      return new AiMeasureMediaPickerItemDirectoryBinding((ConstraintLayout) rootView, thumbnailView, nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
