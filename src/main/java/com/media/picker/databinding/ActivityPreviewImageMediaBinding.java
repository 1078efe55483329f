/*
 * Gives typed, non-null access to the views of the activity_preview_image_media layout. Inflating
 * goes through bind, which looks up six children of the root and only then builds the instance, so
 * every field is set once an object exists. A missing child, or a root that is not a
 * ConstraintLayout, stops it.
 */
package com.media.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.media.picker.R;

public final class ActivityPreviewImageMediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout index;

  @NonNull
  public final TextView pageIndicator;

  @NonNull
  public final ConstraintLayout titleBar;

  public ActivityPreviewImageMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back,
      @NonNull ImageView checkbox,
      @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout index,
      @NonNull TextView pageIndicator,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.back = back;
    this.checkbox = checkbox;
    this.fragmentContainer = fragmentContainer;
    this.index = index;
    this.pageIndicator = pageIndicator;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and its layout params are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityPreviewImageMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attaching is done by hand afterwards, which keeps a single
    // attach path. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_preview_image_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the view being searched, so leaving the labelled block carries the
    // missing view's id to the error below. Lookups stop at the first miss, in order from back
    // through title_bar.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.index;
      FrameLayout index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      TextView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast rather than searched, so the layout's top element must itself be a
      // ConstraintLayout.
      return new ActivityPreviewImageMediaBinding((ConstraintLayout) rootView, back, checkbox, fragmentContainer, index, pageIndicator, titleBar);
    }
    // The resource name replaces the bare integer in the message so a missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
