package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a ConstraintLayout root. This class sets no visibility, so choosing between
 * emptyIcon and historyList is up to the caller.
 */
public final class FragmentCaptureBloodPressureHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final Space bottomSpace;

  public FragmentCaptureBloodPressureHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyIcon, @NonNull RecyclerView historyList,
      @NonNull Space bottomSpace) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.historyList = historyList;
    this.bottomSpace = bottomSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
