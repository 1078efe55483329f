package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.FontTextView;

/**
 * Holds references to the about screen views. All fields are non-null and final.
 */
public final class AiMeasureActivityAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FontTextView textViewContent;

  @NonNull
  public final FontTextView textViewModel;

  /**
   * Named view but typed as ImageView, so ImageView methods apply directly.
   */
  @NonNull
  public final ImageView view;

  @NonNull
  public final AppCompatTextView version;

  @NonNull
  public final AppCompatTextView versionText;

  /**
   * Only stores the references. The two FontTextViews, and the two AppCompatTextViews, can each be
   * swapped without a compile error.
   */
  public AiMeasureActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView,
      @NonNull FontTextView textViewContent, @NonNull FontTextView textViewModel,
      @NonNull ImageView view, @NonNull AppCompatTextView version,
      @NonNull AppCompatTextView versionText) {
    this.rootView = rootView;
    this.textView = textView;
    this.textViewContent = textViewContent;
    this.textViewModel = textViewModel;
    this.view = view;
    this.version = version;
    this.versionText = versionText;
  }

  /**
   * Returns the outer ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
