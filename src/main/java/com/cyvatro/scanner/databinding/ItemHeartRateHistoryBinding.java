/*
 * Binds the item_heart_rate_history layout: a ConstraintLayout root with three TextViews looked up
 * by R.id.text_view3, text_view2 and text_view. bind either constructs the binding or throws
 * naming the first missing id.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;

/**
 * Three final TextView fields plus the root. Their ids are shared by name with other item layouts,
 * which is harmless because lookups stay under this root.
 */
public final class ItemHeartRateHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView;

  /**
   * Arguments are in lookup order, text_view3 first. Same-typed arguments could be swapped in the
   * call without a compile error.
   */
  public ItemHeartRateHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView3,
      @NonNull TextView textView2,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView3 = textView3;
    this.textView2 = textView2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartRateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartRateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_heart_rate_history, parent, false);
    // A null parent with true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartRateHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Because id is updated before each lookup, a break leaves the first missing view's id in
      // it.
      id = R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast.
      return new ItemHeartRateHistoryBinding((ConstraintLayout) rootView, textView3, textView2, textView);
    }
    // The message uses the id's full resource name, for example one ending in id/text_view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
