/*
 * Binds the ai_measure_media_picker_activity layout. Its ConstraintLayout root, held in the field
 * rootLayout, contains an AIToolBar, a nested ConstraintLayout, a FontTextView title, a divider, a
 * RecyclerView and two ConstraintLayout Group helpers. inflate builds the layout and passes its
 * root to bind, which finds seven required views in a fixed order. It throws a
 * NullPointerException naming the first one missing; otherwise the constructor stores all seven
 * with the root.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.AIToolBar;
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.FontTextView;

public final class AiMeasureMediaPickerActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AIToolBar toolBar;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final FontTextView titleView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group emptyGroup;

  /**
   * Stores the views as given. bind checks them before calling; the constructor itself does not.
   */
  public AiMeasureMediaPickerActivityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AIToolBar toolBar,
      @NonNull ConstraintLayout toolbarLayout,
      @NonNull FontTextView titleView,
      @NonNull View dividerView,
      @NonNull RecyclerView mediaList,
      @NonNull Group contentGroup,
      @NonNull Group emptyGroup) {
    this.rootLayout = rootLayout;
    this.toolBar = toolBar;
    this.toolbarLayout = toolbarLayout;
    this.titleView = titleView;
    this.dividerView = dividerView;
    this.mediaList = mediaList;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootLayout, which holds the root here in place of a field named rootView.
    return rootLayout;
  }

  @NonNull
  public static AiMeasureMediaPickerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureMediaPickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ai_measure_media_picker_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureMediaPickerActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id takes each ID before its lookup, so a break leaves it on the failing one. With media_list
    // missing, four lookups succeed, and content_group and empty_group are never searched for.
    missingId: {
      id = R.id.tool_bar;
      AIToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      FontTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.media_list;
      RecyclerView mediaList = ViewBindings.findChildViewById(rootView, id);
      if (mediaList == null) {
        break missingId;
      }

      // The two Group helpers are looked up like any other child. They must be present in the
      // layout, or bind fails on them.
      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.empty_group;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise ClassCastException.
      return new AiMeasureMediaPickerActivityBinding((ConstraintLayout) rootView, toolBar, toolbarLayout, titleView, dividerView, mediaList, contentGroup, emptyGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
