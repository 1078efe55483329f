/*
 * Binds the ai_measure_layout_height_set_dialog layout, a ConstraintLayout root holding two
 * FontTextViews and a WheelView. inflate builds the layout and passes its root to bind. bind finds
 * title_view, wheel_view and confirm_view in that order and throws a NullPointerException naming
 * the first one absent. The constructor stores the three views with the root and does no setup of
 * its own.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.FontTextView;
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.WheelView;

public final class AiMeasureLayoutHeightSetDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView titleView;

  @NonNull
  public final WheelView wheelView;

  @NonNull
  public final FontTextView confirmView;

  /**
   * Takes the views in bind's lookup order; none is checked here.
   */
  public AiMeasureLayoutHeightSetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView titleView,
      @NonNull WheelView wheelView,
      @NonNull FontTextView confirmView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.wheelView = wheelView;
    this.confirmView = confirmView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureLayoutHeightSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureLayoutHeightSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. With attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.ai_measure_layout_height_set_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureLayoutHeightSetDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If wheel_view is missing, title_view is found and the second lookup breaks out with id on
    // wheel_view. confirm_view is never searched for.
    missingId: {
      id = R.id.title_view;
      // A title_view that is not a FontTextView throws ClassCastException at this assignment
      // rather than the missing-ID exception.
      FontTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      id = R.id.confirm_view;
      FontTextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise ClassCastException.
      return new AiMeasureLayoutHeightSetDialogBinding((ConstraintLayout) rootView, titleView, wheelView, confirmView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
