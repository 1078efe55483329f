package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one question page. listView shows nothing until a layout manager and an adapter are
 * set on it.
 */
public final class AiMeasureItemSelfTestQuestionPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleView;

  /**
   * Stored as given. getRoot returns the LinearLayout, not the list.
   */
  public AiMeasureItemSelfTestQuestionPageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.listView = listView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
