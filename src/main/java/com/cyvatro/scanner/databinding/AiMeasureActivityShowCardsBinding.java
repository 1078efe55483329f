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

/**
 * Shares field names such as pageNumber, cardPager, countText, hintText and divider with
 * AiMeasureActivityCardsBinding, but the two are unrelated types. Code written against one cannot
 * accept the other.
 */
public final class AiMeasureActivityShowCardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout pagerFrame;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final LinearLayout indicatorRow;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final PageNumberView pageNumber;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final ViewPager2 cardPager;

  @NonNull
  public final View divider;

  /**
   * Five TextView parameters and three ConstraintLayout parameters are bound by position.
   * prevButton and nextButton are both ImageView, so swapping them compiles and binds each field
   * to the other button's view.
   */
  public AiMeasureActivityShowCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout pagerFrame, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView prevButton, @NonNull ImageView nextButton,
      @NonNull LinearLayout indicatorRow, @NonNull ConstraintLayout headerLayout,
      @NonNull PageNumberView pageNumber, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView countText, @NonNull TextView hintText,
      @NonNull TextView doneText, @NonNull ViewPager2 cardPager, @NonNull View divider) {
    this.rootView = rootView;
    this.pagerFrame = pagerFrame;
    this.contentLayout = contentLayout;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.indicatorRow = indicatorRow;
    this.headerLayout = headerLayout;
    this.pageNumber = pageNumber;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.hintText = hintText;
    this.doneText = doneText;
    this.cardPager = cardPager;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
