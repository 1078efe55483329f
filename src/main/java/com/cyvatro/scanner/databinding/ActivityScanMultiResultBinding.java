package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvatro.scanner.presentation.ui.common.widget.PageNumberView;

/**
 * Holds references to the multi-result scan views. All fields are non-null and final.
 */
public final class ActivityScanMultiResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * A ConstraintLayout distinct from rootView. Changes to main do not apply to the outer root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final LinearLayout selectTextLayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final PageNumberView pageNumberView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores the references. Six LinearLayout arguments plus two TextViews make a wrong order
   * easy to miss, since it still compiles.
   */
  public ActivityScanMultiResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout main,
      @NonNull LinearLayout selectLayout, @NonNull LinearLayout selectTextLayout,
      @NonNull LinearLayout tipLayout, @NonNull PageNumberView pageNumberView,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.main = main;
    this.selectLayout = selectLayout;
    this.selectTextLayout = selectTextLayout;
    this.tipLayout = tipLayout;
    this.pageNumberView = pageNumberView;
    this.textView = textView;
    this.textView2 = textView2;
    this.viewPager = viewPager;
  }

  /**
   * Returns rootView, not main.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
