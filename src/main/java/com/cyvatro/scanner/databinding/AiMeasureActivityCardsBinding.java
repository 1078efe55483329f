package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvatro.scanner.presentation.ui.common.widget.PageNumberView;

/**
 * Holds one final reference per view of the cards screen. Each is set once in the constructor and
 * never reassigned, so it always points at the view the binding was built with.
 */
public final class AiMeasureActivityCardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardsLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final LinearLayout progressPanel;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final LinearLayout footerPanel;

  @NonNull
  public final PageNumberView pageNumber;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 cardPager;

  /**
   * Arguments bind by position. Seven TextView-typed parameters (titleText is an
   * AppCompatTextView, a TextView subclass) and seven LinearLayout parameters sit close together,
   * so passing two in the wrong order still compiles and binds the wrong view.
   */
  public AiMeasureActivityCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardsLayout, @NonNull ConstraintLayout emptyLayout,
      @NonNull ImageView cardImage, @NonNull LinearLayout titleBar,
      @NonNull AppCompatTextView titleText, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout actionBar, @NonNull LinearLayout infoPanel,
      @NonNull ConstraintLayout resultLayout, @NonNull LinearLayout progressPanel,
      @NonNull LinearLayout buttonRow, @NonNull LinearLayout footerPanel,
      @NonNull PageNumberView pageNumber, @NonNull TextView countText, @NonNull TextView hintText,
      @NonNull TextView statusText, @NonNull TextView nameText, @NonNull TextView valueText,
      @NonNull TextView unitText, @NonNull View divider, @NonNull ViewPager2 cardPager) {
    // @NonNull only declares intent and nothing here checks it. A null argument is stored as given
    // and fails later, at first use.
    this.rootView = rootView;
    this.cardsLayout = cardsLayout;
    this.emptyLayout = emptyLayout;
    this.cardImage = cardImage;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.bottomBar = bottomBar;
    this.actionBar = actionBar;
    this.infoPanel = infoPanel;
    this.resultLayout = resultLayout;
    this.progressPanel = progressPanel;
    this.buttonRow = buttonRow;
    this.footerPanel = footerPanel;
    this.pageNumber = pageNumber;
    this.countText = countText;
    this.hintText = hintText;
    this.statusText = statusText;
    this.nameText = nameText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.divider = divider;
    this.cardPager = cardPager;
  }

  /**
   * Returns the root ConstraintLayout typed as View, as ViewBinding requires. Use rootView
   * directly when ConstraintLayout methods are needed.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
