/*
 * Gives typed, non-null access to the views of the activity_media_picker layout, so callers reach
 * them without id lookups. Both inflate methods end in bind, which finds nine child views under
 * the root and passes them, with the root, to the constructor. bind can also wrap a root that was
 * inflated elsewhere. An instance exists only if the root is a ConstraintLayout and every listed
 * id is found under it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.media.picker.R;

public final class ActivityMediaPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView selectList;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Stores the views exactly as passed, without checking them. bind has already found each one
   * first, so calling this directly leaves the non-null promise to the caller.
   */
  public ActivityMediaPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View anchorView,
      @NonNull ImageView arrowIcon,
      @NonNull ConstraintLayout bottomView,
      @NonNull TextView confirm,
      @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView ivBack,
      @NonNull RecyclerView selectList,
      @NonNull TextView title,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.arrowIcon = arrowIcon;
    this.bottomView = bottomView;
    this.confirm = confirm;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.selectList = selectList;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's layout
   * attributes are not resolved against any container.
   */
  @NonNull
  public static ActivityMediaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is always
    // done by the next step, so the view is added once and only when asked. With attachToParent
    // true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_media_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id into id before the search, so when a view is missing and the block
    // is left, id still names it. The first missing view in this order, from anchor_view to
    // title_bar, is the one reported.
    missingId: {
      id = R.id.anchor_view;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.select_list;
      RecyclerView selectList = ViewBindings.findChildViewById(rootView, id);
      if (selectList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast needs the layout's root to be a
      // ConstraintLayout, or a ClassCastException is thrown here.
      return new ActivityMediaPickerBinding((ConstraintLayout) rootView, anchorView, arrowIcon, bottomView, confirm, fragmentContainer, ivBack, selectList, title, titleBar);
    }
    // Runs only after a break. The numeric id is turned into its resource name so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
