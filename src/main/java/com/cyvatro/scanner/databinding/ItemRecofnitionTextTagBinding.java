/*
 * Binds the item_recofnition_text_tag layout: a FrameLayout root with one AppCompatTextView found
 * by R.id.tvTag. bind throws NullPointerException naming that id when it is absent.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;

/**
 * Its fields and lookups match the lines variant, but it inflates a different layout resource.
 * Both use the tvTag id, each within its own root.
 */
public final class ItemRecofnitionTextTagBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Receives the view under R.id.tvTag. A plain TextView there fails the cast in bind.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  public ItemRecofnitionTextTagBinding(@NonNull FrameLayout rootLayout,
      @NonNull AppCompatTextView appCompatTextView) {
    this.rootLayout = rootLayout;
    this.appCompatTextView = appCompatTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRecofnitionTextTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecofnitionTextTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_recofnition_text_tag, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecofnitionTextTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvTag;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemRecofnitionTextTagBinding((FrameLayout) rootView, appCompatTextView);
    }
    // Turns the tvTag id into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
