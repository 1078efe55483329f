/*
 * Binds the ai_measure_fragment_pulse_new_history layout: a ConstraintLayout root with eight
 * required children, among them a header, an empty-state text, a filter row and a RecyclerView for
 * the history list. inflate builds the tree and passes it to bind, which searches the children in
 * declaration order and throws a NullPointerException naming the first absent id. contentLayout is
 * also published as contentContainer, which is the same object and not a separate view.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;

public final class AiMeasureFragmentPulseNewHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Bound together with historyList; the binding does not decide which of the two is visible, so
   * callers have to switch visibility themselves.
   */
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout filterRow;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final RecyclerView historyList;

  /**
   * A Space that draws nothing and only holds layout room.
   */
  @NonNull
  public final Space bottomSpace;

  /** The same view as {@link #contentLayout}, under the name some callers use. */
  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * contentContainer is not a parameter; it is derived from contentLayout, so callers pass eight
   * children.
   */
  public AiMeasureFragmentPulseNewHistoryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView iconImage,
      @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout contentLayout,
      @NonNull TextView emptyText,
      @NonNull LinearLayout filterRow,
      @NonNull ConstraintLayout listLayout,
      @NonNull RecyclerView historyList,
      @NonNull Space bottomSpace) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.emptyText = emptyText;
    this.filterRow = filterRow;
    this.listLayout = listLayout;
    this.historyList = historyList;
    this.bottomSpace = bottomSpace;
    // Copies the contentLayout reference, so both names always refer to the one view read from
    // R.id.content_layout.
    this.contentContainer = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AiMeasureFragmentPulseNewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentPulseNewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ai_measure_fragment_pulse_new_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentPulseNewHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if R.id.filter_row is absent, icon_image, header_layout, content_layout and
    // empty_text are found, the fifth step breaks with id = R.id.filter_row, and the message ends
    // in id/filter_row.
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The only lookup that feeds two fields, contentLayout and its alias.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.filter_row;
      LinearLayout filterRow = ViewBindings.findChildViewById(rootView, id);
      if (filterRow == null) {
        break missingId;
      }

      id = R.id.list_layout;
      ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // The root is cast unchecked after all eight lookups.
      return new AiMeasureFragmentPulseNewHistoryBinding((ConstraintLayout) rootView, iconImage, headerLayout, contentLayout, emptyText, filterRow, listLayout, historyList, bottomSpace);
    }
    // Reached only through a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
