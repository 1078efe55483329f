/*
 * Binds the item_home_new_ai_health_index_status layout: a ConstraintLayout root with two
 * ImageViews, an AppCompatTextView, three TextViews and a LinearLayout. bind finds the seven
 * children by id in a fixed order. It then constructs the binding, or throws naming the first
 * missing id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;

/**
 * Seven final child fields named after generic ids, all non-null once bind returns.
 */
public final class ItemHomeNewAiHealthIndexStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed AppCompatTextView, so the view under R.id.app_compat_text_view must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final TextView textView3;

  /**
   * Bound from R.id.linear_layout. It is declared as a LinearLayout, so another ViewGroup type
   * there fails the cast in bind.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Parameters follow lookup order (imageView, appCompatTextView, textView3, linearLayout,
   * imageView2, textView, textView2). Same-typed neighbours could be swapped without a compile
   * error.
   */
  public ItemHomeNewAiHealthIndexStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView,
      @NonNull AppCompatTextView appCompatTextView,
      @NonNull TextView textView3,
      @NonNull LinearLayout linearLayout,
      @NonNull ImageView imageView2,
      @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.appCompatTextView = appCompatTextView;
    this.textView3 = textView3;
    this.linearLayout = linearLayout;
    this.imageView2 = imageView2;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewAiHealthIndexStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewAiHealthIndexStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_home_new_ai_health_index_status, parent, false);
    // Requires a non-null parent when true. The root is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewAiHealthIndexStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id holds the current lookup's id, so a break leaves it naming the first missing view.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.app_compat_text_view;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.image_view2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Runs only when all seven views exist. The root must be a ConstraintLayout.
      return new ItemHomeNewAiHealthIndexStatusBinding((ConstraintLayout) rootView, imageView, appCompatTextView, textView3, linearLayout, imageView2, textView, textView2);
    }
    // Resolves the id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
