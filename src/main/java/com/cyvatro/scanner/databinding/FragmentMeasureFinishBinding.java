/*
 * Binds the fragment_measure_finish layout: a ConstraintLayout root holding two ImageViews, an
 * ArcProgressBar of the app's own and four TextViews. inflate creates the layout and calls bind,
 * which finds the seven children by id in a fixed order. bind then either constructs the binding
 * or throws naming the first id not found.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.view.ArcProgressBar;

/**
 * Field names come from generic ids such as text_view2 and image_view. The same id names occur in
 * other layouts, but each bind searches only under its own root.
 */
public final class FragmentMeasureFinishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView imageView2;

  /**
   * Typed as the app's ArcProgressBar, so the view under R.id.arc_progress_bar must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ArcProgressBar arcProgressBar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView;

  /**
   * Parameters are in lookup order (imageView, textView2, imageView2, arcProgressBar, textView3,
   * textView4, textView), not numeric order. Same-typed neighbours could be swapped in the call
   * without a compile error.
   */
  public FragmentMeasureFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView,
      @NonNull TextView textView2,
      @NonNull ImageView imageView2,
      @NonNull ArcProgressBar arcProgressBar,
      @NonNull TextView textView3,
      @NonNull TextView textView4,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView2 = textView2;
    this.imageView2 = imageView2;
    this.arcProgressBar = arcProgressBar;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasureFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasureFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_measure_finish, parent, false);
    // With attachToParent true the parent must be non-null. The root is added before bind, so a
    // failed bind leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView's children. A mismatched view class fails at its
   * assignment with ClassCastException.
   */
  @NonNull
  public static FragmentMeasureFinishBinding bind(@NonNull View rootView) {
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

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.image_view2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.arc_progress_bar;
      ArcProgressBar arcProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (arcProgressBar == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a ConstraintLayout for the
      // cast.
      return new FragmentMeasureFinishBinding((ConstraintLayout) rootView, imageView, textView2, imageView2, arcProgressBar, textView3, textView4, textView);
    }
    // The resource name, for example ending in id/arc_progress_bar, makes the exception name the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
