package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvatro.scanner.presentation.ui.common.widget.PageNumberView;

import eightbitlab.com.blurview.BlurView;

/**
 * Holds references to the multi-image scan views. All are non-null, so every view exists in this
 * layout.
 */
public final class ActivityScanMultiImagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final BlurView blurView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final PageNumberView pageNumberView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * A nested binding for an included layout. Reach its views through this object; its getRoot
   * returns the included layout's root, not rootView.
   */
  @NonNull
  public final AiMeasureLayoutUpgradeVipBinding upgradeVipBinding;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes 23 references in a fixed order and only stores them. Runs of ImageView, LinearLayout and
   * TextView arguments sit side by side, so a swapped pair compiles but binds the wrong view.
   */
  public ActivityScanMultiImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameLayout,
      @NonNull BlurView blurView, @NonNull View view, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayout, @NonNull ImageView imageView4,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout2,
      @NonNull ImageView imageView5, @NonNull TextView textView,
      @NonNull LinearLayout linearLayout3, @NonNull PageNumberView pageNumberView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull AiMeasureLayoutUpgradeVipBinding upgradeVipBinding, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.blurView = blurView;
    this.view = view;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.imageView4 = imageView4;
    this.constraintLayout = constraintLayout;
    this.linearLayout2 = linearLayout2;
    this.imageView5 = imageView5;
    this.textView = textView;
    this.linearLayout3 = linearLayout3;
    this.pageNumberView = pageNumberView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.upgradeVipBinding = upgradeVipBinding;
    this.viewPager = viewPager;
  }

  /**
   * Returns rootView, the outer ConstraintLayout. contentLayout and constraintLayout are separate
   * views inside it.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
