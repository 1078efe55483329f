package com.cyvatro.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.ui.common.widget.LetterIndicatorView;

/**
 * Binding with fourteen view references. rootView, contentLayout, headerLayout and listLayout are
 * all ConstraintLayouts, and only rootView is returned by getRoot.
 */
public final class DialogLanguageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final LetterIndicatorView letterIndicator;

  /**
   * Argument order must follow the fields, because the type gives no check. clearButton,
   * backButton, searchIcon and checkIcon are all AppCompatImageView, and titleText, emptyText and
   * confirmText are all AppCompatTextView.
   */
  public DialogLanguageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText searchInput, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageView clearButton, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatImageView searchIcon, @NonNull AppCompatImageView checkIcon,
      @NonNull ConstraintLayout listLayout, @NonNull AppCompatTextView emptyText,
      @NonNull AppCompatTextView confirmText, @NonNull RecyclerView languageList,
      @NonNull LetterIndicatorView letterIndicator) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.searchIcon = searchIcon;
    this.checkIcon = checkIcon;
    this.listLayout = listLayout;
    this.emptyText = emptyText;
    this.confirmText = confirmText;
    this.languageList = languageList;
    this.letterIndicator = letterIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
