/*
 * Gives typed access to the layout_image_media_item layout, whose FrameLayout root holds two
 * ImageViews, icSelect and image. bind looks up ic_select and then image under the root, and
 * builds the instance only if both are found.
 */
package com.media.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.media.picker.R;

public final class LayoutImageMediaItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icSelect;

  @NonNull
  public final ImageView image;

  public LayoutImageMediaItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icSelect,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.icSelect = icSelect;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached by the inflater. The explicit addView
    // below is the only attach, made when attachToParent is true, and it needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_image_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageMediaItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order ic_select, then image. If both are missing, ic_select is the one
    // named in the exception, because the block is left at the first miss.
    missingId: {
      id = R.id.ic_select;
      ImageView icSelect = ViewBindings.findChildViewById(rootView, id);
      if (icSelect == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new LayoutImageMediaItemBinding((FrameLayout) rootView, icSelect, image);
    }
    // The integer id is converted to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
