/*
 * Binds the ai_measure_activity_review_reward layout under a ConstraintLayout root: a close
 * button, ten text views, eight LinearLayout rows, a Space, an ad FrameLayout and a reward image.
 * inflate creates the tree and passes its root to bind, which resolves the 22 ids in a fixed
 * order. bind calls the positional constructor only when every one is present; a missing id ends
 * binding with a NullPointerException naming it. No state exists beyond these references.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;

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
  public final TextView heroTitle;

  @NonNull
  public final LinearLayout taskRow;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout bonusRow;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final TextView resultHeroTitle;

  @NonNull
  public final TextView rule1;

  /**
   * A Space found under spacer. It is required like every other child, so removing it from the
   * layout makes bind throw.
   */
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
   * follow a row-then-text pattern (resultHeroTitle comes after buttonRow and bottomRow), so match
   * arguments to this list, not to the on-screen order.
   */
  public AiMeasureActivityReviewRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull LinearLayout rewardRow, @NonNull TextView coinText, @NonNull LinearLayout shareRow,
      @NonNull TextView heroTitle, @NonNull LinearLayout taskRow, @NonNull TextView infoText,
      @NonNull LinearLayout bonusRow, @NonNull LinearLayout buttonRow,
      @NonNull LinearLayout bottomRow, @NonNull TextView resultHeroTitle, @NonNull TextView rule1,
      @NonNull Space spacer, @NonNull TextView confirmText, @NonNull TextView cancelText,
      @NonNull LinearLayout adRow, @NonNull FrameLayout adFrame,
      @NonNull ImageView rewardImage, @NonNull LinearLayout footerRow,
      @NonNull TextView footerText) {
    // All 23 assignments copy arguments unchanged. The constructor stores null from a direct
    // caller, since the @NonNull marks are not checked at run time.
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rewardRow = rewardRow;
    this.coinText = coinText;
    this.shareRow = shareRow;
    this.heroTitle = heroTitle;
    this.taskRow = taskRow;
    this.infoText = infoText;
    this.bonusRow = bonusRow;
    this.buttonRow = buttonRow;
    this.bottomRow = bottomRow;
    this.resultHeroTitle = resultHeroTitle;
    this.rule1 = rule1;
    this.spacer = spacer;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.adRow = adRow;
    this.adFrame = adFrame;
    this.rewardImage = rewardImage;
    this.footerRow = footerRow;
    this.footerText = footerText;
  }

  /**
   * Always the rootView passed in, which is the view bind cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false.
   */
  @NonNull
  public static AiMeasureActivityReviewRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureActivityReviewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the inflater returns the layout's own root
    // and never adds it.
    View root = inflater.inflate(R.layout.ai_measure_activity_review_reward, parent, false);
    // Adding happens before bind, so if bind then throws, parent already holds the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow constructor order. Among several missing ids, only the earliest in this order
   * is reported.
   */
  @NonNull
  public static AiMeasureActivityReviewRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break exits this labeled block and goes straight to the error path, with id unchanged
    // since the failed lookup.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.reward_row;
      LinearLayout rewardRow = ViewBindings.findChildViewById(rootView, id);
      if (rewardRow == null) {
        break missingId;
      }

      id = R.id.coin_text;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.share_row;
      LinearLayout shareRow = ViewBindings.findChildViewById(rootView, id);
      if (shareRow == null) {
        break missingId;
      }

      id = R.id.hero_title;
      TextView heroTitle = ViewBindings.findChildViewById(rootView, id);
      if (heroTitle == null) {
        break missingId;
      }

      id = R.id.task_row;
      LinearLayout taskRow = ViewBindings.findChildViewById(rootView, id);
      if (taskRow == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.bonus_row;
      LinearLayout bonusRow = ViewBindings.findChildViewById(rootView, id);
      if (bonusRow == null) {
        break missingId;
      }

      id = R.id.button_row;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.bottom_row;
      LinearLayout bottomRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomRow == null) {
        break missingId;
      }

      id = R.id.result_hero_title;
      TextView resultHeroTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultHeroTitle == null) {
        break missingId;
      }

      id = R.id.rule1;
      TextView rule1 = ViewBindings.findChildViewById(rootView, id);
      if (rule1 == null) {
        break missingId;
      }

      // A view under spacer that is not a Space throws ClassCastException on this assignment
      // rather than taking the null path.
      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.ad_row;
      LinearLayout adRow = ViewBindings.findChildViewById(rootView, id);
      if (adRow == null) {
        break missingId;
      }

      // ad_frame must resolve to a FrameLayout; the expected type comes from the variable, not
      // from the layout.
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.reward_image;
      ImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.footer_row;
      LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      // footer_text is the last check. When every other view exists but this one does not, 21
      // lookups run before binding fails.
      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast only here, after all 22 lookups have succeeded.
      return new AiMeasureActivityReviewRewardBinding((ConstraintLayout) rootView, closeButton,
          titleText, subtitleText, rewardRow, coinText, shareRow, heroTitle, taskRow, infoText,
          bonusRow, buttonRow, bottomRow, resultHeroTitle, rule1, spacer, confirmText, cancelText,
          adRow, adFrame, rewardImage, footerRow, footerText);
    }
    // For example, with close_button and title_text present but subtitle_text absent, id is
    // R.id.subtitle_text here and the message ends in id/subtitle_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
