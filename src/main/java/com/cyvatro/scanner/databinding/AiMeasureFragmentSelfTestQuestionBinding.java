package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds the views of the self-test question screen. Every field is final, set once in the
 * constructor and never reassigned.
 */
public final class AiMeasureFragmentSelfTestQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View titleBackground;

  /**
   * Arguments are stored as given. labelView, titleView and subtitleView share the TextView type,
   * so swapping them compiles silently but wires the wrong view.
   */
  public AiMeasureFragmentSelfTestQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView labelView, @NonNull TextView titleView,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull TextView subtitleView,
      @NonNull LinearLayout optionsLayout, @NonNull ViewPager2 viewPager,
      @NonNull View titleBackground) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.labelView = labelView;
    this.titleView = titleView;
    this.progressIndicator = progressIndicator;
    this.subtitleView = subtitleView;
    this.optionsLayout = optionsLayout;
    this.viewPager = viewPager;
    this.titleBackground = titleBackground;
  }

  /**
   * Returns the root as a plain View. The rootView field keeps the narrower ConstraintLayout type
   * for callers that need it.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
