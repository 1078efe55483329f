/*
 * Gives typed access to the layout_media_folder_item layout: a LinearLayout root with two
 * TextViews, count and name, and an ImageView, thumbnail. Inflation ends in bind, which resolves
 * the three children and builds the instance only when all are present.
 */
package com.media.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.media.picker.R;

public final class LayoutMediaFolderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Takes the views as given. Going through bind instead ensures each was found under the root
   * passed in.
   */
  public LayoutMediaFolderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView count,
      @NonNull TextView name,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.count = count;
    this.name = name;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forwarding false lets the root get layout params for that container
    // without being added twice. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_media_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaFolderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The search order is count, name, thumbnail, and id tracks the current one, so the first
    // absent view is the one whose id reaches the error message.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new LayoutMediaFolderItemBinding((LinearLayout) rootView, count, name, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
