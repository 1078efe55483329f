package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AiMeasureBingronFragmentDocumentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final LinearLayout listHeader;

  @NonNull
  public final TextView titleText;

  /**
   * Holds an AiMeasureDocumentEmptyLayoutBinding object rather than a view. emptyText is a
   * separate TextView field of this binding and is not taken from emptyLayout.
   */
  @NonNull
  public final AiMeasureDocumentEmptyLayoutBinding emptyLayout;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView sortButton;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RecyclerView documentList;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout selectLayout;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView moveText;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView emptyText;

  /**
   * Bound by position: seven TextView, five ImageView and four ConstraintLayout parameters, so a
   * swap within a type compiles unnoticed. searchInput is an AppCompatEditText, a TextView
   * subclass, so it would also be accepted in any TextView position.
   */
  public AiMeasureBingronFragmentDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout toolbar, @NonNull CardView searchCard,
      @NonNull LinearLayout listHeader, @NonNull TextView titleText,
      @NonNull AiMeasureDocumentEmptyLayoutBinding emptyLayout, @NonNull ImageView addButton,
      @NonNull ImageView sortButton, @NonNull ImageView filterButton,
      @NonNull ConstraintLayout searchLayout, @NonNull RecyclerView documentList,
      @NonNull AppCompatEditText searchInput, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout selectLayout, @NonNull TextView selectText,
      @NonNull TextView deleteText, @NonNull TextView shareText, @NonNull TextView moveText,
      @NonNull ImageView clearButton, @NonNull TextView countText, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.searchCard = searchCard;
    this.listHeader = listHeader;
    this.titleText = titleText;
    this.emptyLayout = emptyLayout;
    this.addButton = addButton;
    this.sortButton = sortButton;
    this.filterButton = filterButton;
    this.searchLayout = searchLayout;
    this.documentList = documentList;
    this.searchInput = searchInput;
    this.bottomLayout = bottomLayout;
    this.selectLayout = selectLayout;
    this.selectText = selectText;
    this.deleteText = deleteText;
    this.shareText = shareText;
    this.moveText = moveText;
    this.clearButton = clearButton;
    this.countText = countText;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
