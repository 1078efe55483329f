/*
 * Binds the fragment_measure_pulse_guide layout: a ConstraintLayout root with a Space, three
 * ImageViews and two TextViews. bind finds the six children by id in order and passes them to the
 * constructor, or throws naming the first missing id. The Space found under R.id.space_top is
 * stored in two fields.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;

/**
 * Seven public view fields besides the root. space and spaceTop always refer to one object, so
 * only six lookups are needed.
 */
public final class FragmentMeasurePulseGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.space_top. This is the only Space lookup in bind; no R.id.space is searched in
   * this layout.
   */
  @NonNull
  public final Space spaceTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView2;

  /** The same view as {@link #spaceTop}, under the name some callers use. */
  @NonNull
  public final Space space;

  /**
   * Takes six child views but fills seven fields. The alias field is set from spaceTop at the end,
   * so there is no separate constructor parameter for it.
   */
  public FragmentMeasurePulseGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space spaceTop,
      @NonNull ImageView imageView,
      @NonNull ImageView imageView2,
      @NonNull TextView textView,
      @NonNull ImageView imageView3,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.spaceTop = spaceTop;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.textView = textView;
    this.imageView3 = imageView3;
    this.textView2 = textView2;
    // Both fields are final and point at the same Space, so changes made through either one affect
    // the same view.
    this.space = spaceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasurePulseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasurePulseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_measure_pulse_guide, parent, false);
    // A null parent with true throws NullPointerException. The root is attached before bind can
    // fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's children for each id. A view of an unexpected class fails with
   * ClassCastException at its assignment.
   */
  @NonNull
  public static FragmentMeasurePulseGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the first missing id in it.
      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.image_view3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all six children exist. The root must be a ConstraintLayout.
      return new FragmentMeasurePulseGuideBinding((ConstraintLayout) rootView, spaceTop, imageView, imageView2, textView, imageView3, textView2);
    }
    // Turns the id into its package:id/entry name for the exception, for example one ending in
    // id/space_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
