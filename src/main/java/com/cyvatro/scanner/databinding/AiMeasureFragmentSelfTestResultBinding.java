package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the self-test result screen. The root is a NestedScrollView, so the result
 * content scrolls as one unit.
 */
public final class AiMeasureFragmentSelfTestResultBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final TextView labelView;

  /**
   * Stored as given. descriptionView, subtitleView and titleView share AppCompatTextView, and
   * scoreView, actionText and labelView share TextView, so the argument order must match exactly.
   */
  public AiMeasureFragmentSelfTestResultBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView descriptionView, @NonNull ImageView iconView,
      @NonNull AppCompatTextView subtitleView, @NonNull TextView scoreView,
      @NonNull View dividerView, @NonNull TextView actionText,
      @NonNull AppCompatTextView titleView, @NonNull TextView labelView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.scoreView = scoreView;
    this.dividerView = dividerView;
    this.actionText = actionText;
    this.titleView = titleView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
