package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a LinearLayout root. prevButton and nextButton share a type, so swapping those
 * constructor arguments compiles silently.
 */
public final class AiMeasureViewPageNumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView prevButton;

  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final TextView pageNumberText;

  public AiMeasureViewPageNumberBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView prevButton, @NonNull AppCompatImageView nextButton,
      @NonNull TextView pageNumberText) {
    this.rootView = rootView;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.pageNumberText = pageNumberText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
