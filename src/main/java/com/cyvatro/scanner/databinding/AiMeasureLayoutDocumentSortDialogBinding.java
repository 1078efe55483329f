package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the document sort dialog: a close icon and a RecyclerView. The list shows no rows
 * until it has a layout manager and an adapter.
 */
public final class AiMeasureLayoutDocumentSortDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView listView;

  /**
   * Stored as given and never reassigned.
   */
  public AiMeasureLayoutDocumentSortDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.listView = listView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
