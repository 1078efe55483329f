/*
 * Binds the ai_measure_view_page_number layout: a LinearLayout root with two AppCompatImageView
 * arrows and a TextView for the page number. inflate creates the tree, adds it to parent only when
 * asked, and passes the root to bind. bind reads iv_page_prev, iv_page_next and tv_number in that
 * order.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;

public final class AiMeasureViewPageNumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to R.id.iv_page_prev; nextButton below reads R.id.iv_page_next.
   */
  @NonNull
  public final AppCompatImageView prevButton;

  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final TextView pageNumberText;

  public AiMeasureViewPageNumberBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView prevButton,
      @NonNull AppCompatImageView nextButton,
      @NonNull TextView pageNumberText) {
    this.rootView = rootView;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.pageNumberText = pageNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureViewPageNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the LinearLayout root gets no LayoutParams from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureViewPageNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides LayoutParams because attachToRoot is false here.
    View root = inflater.inflate(R.layout.ai_measure_view_page_number, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureViewPageNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If both arrows are found but tv_number is absent, id is still R.id.tv_number at the break
    // and the message names it.
    missingId: {
      id = R.id.iv_page_prev;
      AppCompatImageView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.iv_page_next;
      AppCompatImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView pageNumberText = ViewBindings.findChildViewById(rootView, id);
      if (pageNumberText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException in this
      // cast.
      return new AiMeasureViewPageNumberBinding((LinearLayout) rootView, prevButton, nextButton, pageNumberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
