/*
 * Binds the ai_measure_bingron_fragment_document layout under a ConstraintLayout root: a toolbar,
 * a search area, a RecyclerView document list, a selection bar and a nested binding for the
 * empty-state view. inflate creates the tree and passes its root to bind, which resolves 21 ids,
 * all prefixed document_, in a fixed order. For document_empty_layout, bind builds an
 * AiMeasureDocumentEmptyLayoutBinding from the found view before continuing. The binding is built
 * only when every lookup succeeds; otherwise a NullPointerException names the first missing id.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;

public final class AiMeasureBingronFragmentDocumentBinding implements ViewBinding {
  /**
   * The root field here is rootLayout, not rootView. getRoot returns this field, and bind fills it
   * by casting the view it was given.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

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
   * A whole binding rather than a view; bind creates it from the view found under
   * document_empty_layout.
   */
  @NonNull
  public final AiMeasureDocumentEmptyLayoutBinding emptyLayout;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView sortButton;

  @NonNull
  public final ImageView selectButton;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RecyclerView documentList;

  /**
   * The view under document_search_input must be an AppCompatEditText or a subclass, or bind
   * throws ClassCastException.
   */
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
   * Seven TextView, five ImageView and four ConstraintLayout parameters (counting rootLayout) are
   * matched by position only. searchInput, being an EditText, would also compile in any TextView
   * slot, and a swap within one type binds the wrong view without error.
   */
  public AiMeasureBingronFragmentDocumentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView backButton, @NonNull LinearLayout toolbar, @NonNull CardView searchCard,
      @NonNull LinearLayout listHeader, @NonNull TextView titleText,
      @NonNull AiMeasureDocumentEmptyLayoutBinding emptyLayout, @NonNull ImageView addButton,
      @NonNull ImageView sortButton, @NonNull ImageView selectButton,
      @NonNull ConstraintLayout searchLayout, @NonNull RecyclerView documentList,
      @NonNull AppCompatEditText searchInput, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout selectLayout, @NonNull TextView selectText,
      @NonNull TextView deleteText, @NonNull TextView shareText, @NonNull TextView moveText,
      @NonNull ImageView clearButton, @NonNull TextView countText, @NonNull TextView emptyText) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.searchCard = searchCard;
    this.listHeader = listHeader;
    this.titleText = titleText;
    this.emptyLayout = emptyLayout;
    this.addButton = addButton;
    this.sortButton = sortButton;
    this.selectButton = selectButton;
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
    // Returns rootLayout, the view that bind received.
    return rootLayout;
  }

  @NonNull
  public static AiMeasureBingronFragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureBingronFragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; given a parent, it only uses it to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.ai_measure_bingron_fragment_document, parent, false);
    // Attaching happens before bind, so a bind that throws leaves the root already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureBingronFragmentDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first null among the 21 lookups breaks this block with id set to that lookup.
    missingId: {
      // None of the ids here match their field names; for example, backButton comes from
      // document_back and emptyText from document_empty_hint.
      id = R.id.document_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.document_toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.document_search_card;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.document_list_header;
      LinearLayout listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.document_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.document_empty_layout;
      // Looked up as a plain View, so its class is not checked here; the nested bind receives it
      // as is.
      View emptyLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutView == null) {
        break missingId;
      }
      // The nested binding is created before document_add is searched. Anything it throws leaves
      // this method directly, bypassing the missing-id message below.
      AiMeasureDocumentEmptyLayoutBinding binding_emptyLayout = AiMeasureDocumentEmptyLayoutBinding.bind(emptyLayoutView);
      // Reassigning id here means a later failure is reported under its own id, not
      // document_empty_layout.
      id = R.id.document_add;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.document_sort;
      ImageView sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.document_select;
      ImageView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.document_search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.document_list;
      RecyclerView documentList = ViewBindings.findChildViewById(rootView, id);
      if (documentList == null) {
        break missingId;
      }

      id = R.id.document_search_input;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.document_bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.document_select_layout;
      ConstraintLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.document_select_text;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.document_delete_text;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.document_share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.document_move_text;
      TextView moveText = ViewBindings.findChildViewById(rootView, id);
      if (moveText == null) {
        break missingId;
      }

      id = R.id.document_clear;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.document_count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.document_empty_hint;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // binding_emptyLayout fills the emptyLayout slot. The root cast happens only after all
      // lookups and the nested bind have succeeded.
      return new AiMeasureBingronFragmentDocumentBinding((ConstraintLayout) rootView, backButton,
          toolbar, searchCard, listHeader, titleText, binding_emptyLayout, addButton, sortButton,
          selectButton, searchLayout, documentList, searchInput, bottomLayout, selectLayout,
          selectText, deleteText, shareText, moveText, clearButton, countText, emptyText);
    }
    // For example, a layout missing only document_clear gives a message ending in
    // id/document_clear, after eighteen successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
