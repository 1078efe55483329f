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
 * Holds references to the card crop views. All fields are non-null and final.
 */
public final class AiMeasureActivityCardCropBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Named button but typed as ImageView. It is not a Button.
   */
  @NonNull
  public final ImageView button;

  @NonNull
  public final LinearLayout btnRetry;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final PageNumberView pageNumberView;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only stores the references. btnRetry and btnSave share a type, as do the TextViews, so a
   * swapped pair compiles unnoticed.
   */
  public AiMeasureActivityCardCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView button, @NonNull LinearLayout btnRetry, @NonNull LinearLayout btnSave,
      @NonNull PageNumberView pageNumberView, @NonNull TextView textTip,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.button = button;
    this.btnRetry = btnRetry;
    this.btnSave = btnSave;
    this.pageNumberView = pageNumberView;
    this.textTip = textTip;
    this.textView = textView;
    this.textView2 = textView2;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the outer ConstraintLayout, the view to pass to setContentView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
