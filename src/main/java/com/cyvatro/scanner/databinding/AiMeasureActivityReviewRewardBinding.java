package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * spacer is an android.widget.Space, which draws nothing. Through this field only its size, layout
 * params or visibility matter.
 */
public final class AiMeasureActivityReviewRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout rewardRow;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final LinearLayout shareRow;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final LinearLayout taskRow;

  @NonNull
  public final TextView taskText;

  @NonNull
  public final LinearLayout bonusRow;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout adRow;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final TextView footerText;

  /**
   * Ten TextView and eight LinearLayout parameters are bound by position. Their order does not
   * follow a row-then-text pattern (bonusText comes after buttonRow and bottomRow), so match
   * arguments to this list, not to the on-screen order.
   */
  public AiMeasureActivityReviewRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull LinearLayout rewardRow, @NonNull TextView coinText, @NonNull LinearLayout shareRow,
      @NonNull TextView dayText, @NonNull LinearLayout taskRow, @NonNull TextView taskText,
      @NonNull LinearLayout bonusRow, @NonNull LinearLayout buttonRow,
      @NonNull LinearLayout bottomRow, @NonNull TextView bonusText, @NonNull TextView ruleText,
      @NonNull Space spacer, @NonNull TextView confirmText, @NonNull TextView cancelText,
      @NonNull LinearLayout adRow, @NonNull FrameLayout adFrame,
      @NonNull ImageView rewardImage, @NonNull LinearLayout footerRow,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rewardRow = rewardRow;
    this.coinText = coinText;
    this.shareRow = shareRow;
    this.dayText = dayText;
    this.taskRow = taskRow;
    this.taskText = taskText;
    this.bonusRow = bonusRow;
    this.buttonRow = buttonRow;
    this.bottomRow = bottomRow;
    this.bonusText = bonusText;
    this.ruleText = ruleText;
    this.spacer = spacer;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.adRow = adRow;
    this.adFrame = adFrame;
    this.rewardImage = rewardImage;
    this.footerRow = footerRow;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
