package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * toolbar is a LinearLayout, so no Toolbar widget methods are available through it. tagRow and
 * numberRow have no matching TextView field here.
 */
public final class AiMeasureActivityScanResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText resultInput;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout tagRow;

  @NonNull
  public final LinearLayout dateRow;

  @NonNull
  public final LinearLayout typeRow;

  @NonNull
  public final LinearLayout numberRow;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView typeText;

  /**
   * Bound by position: six LinearLayout, four ConstraintLayout, three ImageView and three TextView
   * parameters. resultInput requires an EditText, but since EditText extends TextView it would
   * also be accepted for nameText, dateText or typeText.
   */
  public AiMeasureActivityScanResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText resultInput, @NonNull ImageView copyButton, @NonNull ImageView shareButton,
      @NonNull ImageView editButton, @NonNull LinearLayout toolbar, @NonNull LinearLayout nameRow,
      @NonNull ConstraintLayout footerLayout, @NonNull LinearLayout tagRow,
      @NonNull LinearLayout dateRow, @NonNull LinearLayout typeRow,
      @NonNull LinearLayout numberRow, @NonNull TextView nameText, @NonNull TextView dateText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.resultInput = resultInput;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
    this.editButton = editButton;
    this.toolbar = toolbar;
    this.nameRow = nameRow;
    this.footerLayout = footerLayout;
    this.tagRow = tagRow;
    this.dateRow = dateRow;
    this.typeRow = typeRow;
    this.numberRow = numberRow;
    this.nameText = nameText;
    this.dateText = dateText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
