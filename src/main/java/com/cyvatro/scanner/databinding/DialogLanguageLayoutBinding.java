/*
 * Binds the dialog_language_layout tree, which has three areas. A header holds a back button, a
 * title and a confirm text. A content area holds a search icon, a search input, a clear button and
 * a check icon. A list area holds a RecyclerView, a LetterIndicatorView and an empty-state text.
 * inflate builds the tree detached, adds it to parent only when asked, then calls bind. bind
 * resolves thirteen ids in a fixed order, stops at the first absent one and reports it by resource
 * name. letterIndicatorView is a second name for the same LetterIndicatorView object.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.ui.common.widget.LetterIndicatorView;

public final class DialogLanguageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * backButton is an AppCompatImageView read from R.id.back_button; confirmText, from
   * R.id.confirm_text, is another header view looked up separately.
   */
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView searchIcon;

  /**
   * searchInput is an AppCompatEditText read from R.id.search_input; the search icon and clear
   * button are separate image views with their own lookups.
   */
  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final ConstraintLayout listLayout;

  /**
   * The RecyclerView is only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final LetterIndicatorView letterIndicator;

  @NonNull
  public final AppCompatTextView emptyText;

  /** The same view as {@link #letterIndicator}, under the name some callers use. */
  @NonNull
  public final LetterIndicatorView letterIndicatorView;

  public DialogLanguageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout,
      @NonNull AppCompatImageView backButton,
      @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView confirmText,
      @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView searchIcon,
      @NonNull AppCompatEditText searchInput,
      @NonNull AppCompatImageView clearButton,
      @NonNull AppCompatImageView checkIcon,
      @NonNull ConstraintLayout listLayout,
      @NonNull RecyclerView languageList,
      @NonNull LetterIndicatorView letterIndicator,
      @NonNull AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.backButton = backButton;
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.contentLayout = contentLayout;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.checkIcon = checkIcon;
    this.listLayout = listLayout;
    this.languageList = languageList;
    this.letterIndicator = letterIndicator;
    this.emptyText = emptyText;
    // letterIndicator and letterIndicatorView are assigned the same reference, so code may use
    // either field for the one view.
    this.letterIndicatorView = letterIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no LayoutParams are derived from the root's layout_ attributes
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to derive LayoutParams; attachToRoot is false, so
    // attaching is done by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_language_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so a break leaves it at the failing id. For example, if
    // search_input is absent, the six earlier lookups succeed, id equals R.id.search_input at the
    // break, and the last six lookups never run.
    missingId: {
      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_input;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.clear_button;
      AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.check_icon;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.list_layout;
      ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.language_list;
      RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.letter_indicator;
      LetterIndicatorView letterIndicator = ViewBindings.findChildViewById(rootView, id);
      if (letterIndicator == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new DialogLanguageLayoutBinding((ConstraintLayout) rootView, headerLayout, backButton, titleText, confirmText, contentLayout, searchIcon, searchInput, clearButton, checkIcon, listLayout, languageList, letterIndicator, emptyText);
    }
    // getResourceName yields the package:type/entry form, so in the example above the message ends
    // with id/search_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
