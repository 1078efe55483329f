package com.cyvatro.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.AIToolBar;
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.FontTextView;

/**
 * Binding for the media picker screen: toolbar, menu layout, title, divider, media list and two
 * Groups.
 */
public final class AiMeasureMediaPickerActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final FontTextView titleView;

  @NonNull
  public final View dividerView;

  /**
   * A Group sets visibility on every view it references, so toggling menuOpen or
   * nonePermissionGroup affects several views at once.
   */
  @NonNull
  public final Group menuOpen;

  @NonNull
  public final Group nonePermissionGroup;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final AIToolBar toolBar;

  /**
   * rootView and menuLayout are both ConstraintLayouts and come first. Swapping them compiles
   * silently.
   */
  public AiMeasureMediaPickerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout menuLayout, @NonNull FontTextView titleView,
      @NonNull View dividerView, @NonNull Group menuOpen, @NonNull Group nonePermissionGroup,
      @NonNull RecyclerView mediaList, @NonNull AIToolBar toolBar) {
    this.rootView = rootView;
    this.menuLayout = menuLayout;
    this.titleView = titleView;
    this.dividerView = dividerView;
    this.menuOpen = menuOpen;
    this.nonePermissionGroup = nonePermissionGroup;
    this.mediaList = mediaList;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
