package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.ui.common.widget.PageNumberView;

/**
 * The root here is a LinearLayout, not a ConstraintLayout. Code that casts getRoot must expect a
 * LinearLayout.
 */
public final class ActivityTranslateLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The ConstraintLayout inside the root. It is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final PageNumberView pageNumberView;

  @NonNull
  public final AppCompatImageView qr;

  @NonNull
  public final AppCompatImageView retry;

  @NonNull
  public final AppCompatTextView translateBody;

  @NonNull
  public final AppCompatTextView translateHead;

  @NonNull
  public final AppCompatTextView translateText;

  @NonNull
  public final AppCompatTextView translateTo;

  @NonNull
  public final AppCompatTextView translateToCn;

  @NonNull
  public final AppCompatTextView translateToSwap;

  /**
   * Only stores the references. Six AppCompatTextView arguments in a row mean a swapped pair
   * compiles but binds the wrong view.
   */
  public ActivityTranslateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout content, @NonNull PageNumberView pageNumberView,
      @NonNull AppCompatImageView qr, @NonNull AppCompatImageView retry,
      @NonNull AppCompatTextView translateBody, @NonNull AppCompatTextView translateHead,
      @NonNull AppCompatTextView translateText, @NonNull AppCompatTextView translateTo,
      @NonNull AppCompatTextView translateToCn, @NonNull AppCompatTextView translateToSwap) {
    this.rootView = rootView;
    this.content = content;
    this.pageNumberView = pageNumberView;
    this.qr = qr;
    this.retry = retry;
    this.translateBody = translateBody;
    this.translateHead = translateHead;
    this.translateText = translateText;
    this.translateTo = translateTo;
    this.translateToCn = translateToCn;
    this.translateToSwap = translateToSwap;
  }

  /**
   * Returns the LinearLayout root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
