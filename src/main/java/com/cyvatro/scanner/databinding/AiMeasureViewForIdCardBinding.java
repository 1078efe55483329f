/*
 * Exposes the views of the ai_measure_view_for_id_card layout under a ConstraintLayout root: two
 * RoundLayout cards, each holding an ImageView preview, plus a ConstraintLayout guide area and a
 * corner guide image. The inflate overloads build the tree detached, add it to a parent when
 * asked, and then pass the root to bind. bind resolves six ids in declaration order and throws on
 * the first absent one, naming it by resource name.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.ui.common.widget.RoundLayout;

public final class AiMeasureViewForIdCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundLayout frontCard;

  @NonNull
  public final ImageView frontPreview;

  @NonNull
  public final RoundLayout backCard;

  @NonNull
  public final ImageView backPreview;

  @NonNull
  public final ConstraintLayout guideLayout;

  @NonNull
  public final ImageView cornerGuide;

  /** The same view as {@link #rootView}, under the name some callers use. */
  @NonNull
  public final ConstraintLayout viewRoot;

  public AiMeasureViewForIdCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLayout frontCard,
      @NonNull ImageView frontPreview,
      @NonNull RoundLayout backCard,
      @NonNull ImageView backPreview,
      @NonNull ConstraintLayout guideLayout,
      @NonNull ImageView cornerGuide) {
    this.rootView = rootView;
    this.frontCard = frontCard;
    this.frontPreview = frontPreview;
    this.backCard = backCard;
    this.backPreview = backPreview;
    this.guideLayout = guideLayout;
    this.cornerGuide = cornerGuide;
    // viewRoot is filled from the same argument as rootView, so both fields and getRoot all return
    // one object; both are final and cannot later diverge.
    this.viewRoot = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureViewForIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so any layout_
    // attributes on the root element are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureViewForIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent generate LayoutParams from the root's
    // layout_ attributes, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.ai_measure_view_for_id_card, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureViewForIdCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so on a break it still holds the failing id; for example, if
    // back_card is missing after front_card and front_preview were found, the message names
    // back_card.
    missingId: {
      id = R.id.front_card;
      RoundLayout frontCard = ViewBindings.findChildViewById(rootView, id);
      if (frontCard == null) {
        break missingId;
      }

      id = R.id.front_preview;
      ImageView frontPreview = ViewBindings.findChildViewById(rootView, id);
      if (frontPreview == null) {
        break missingId;
      }

      id = R.id.back_card;
      RoundLayout backCard = ViewBindings.findChildViewById(rootView, id);
      if (backCard == null) {
        break missingId;
      }

      id = R.id.back_preview;
      ImageView backPreview = ViewBindings.findChildViewById(rootView, id);
      if (backPreview == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      ConstraintLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.corner_guide;
      ImageView cornerGuide = ViewBindings.findChildViewById(rootView, id);
      if (cornerGuide == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new AiMeasureViewForIdCardBinding((ConstraintLayout) rootView, frontCard, frontPreview, backCard, backPreview, guideLayout, cornerGuide);
    }
    // Resolving the id to its resource name makes the message readable; for example, it ends in
    // id/corner_guide when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
