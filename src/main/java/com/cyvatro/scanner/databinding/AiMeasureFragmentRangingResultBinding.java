/*
 * Binds the ai_measure_fragment_ranging_result layout: a ConstraintLayout root with an AIToolBar
 * and four FontTextView fields for distance, width, height and angle. inflate builds the tree and
 * passes it to bind, which finds the five children in that order and throws a NullPointerException
 * naming the first missing id. The binding sets no text; it only hands out references.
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
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.AIToolBar;
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.FontTextView;

public final class AiMeasureFragmentRangingResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AIToolBar toolBar;

  /**
   * The four FontTextView fields share a class, so only their ids distance_text, width_text,
   * height_text and angle_text tell them apart.
   */
  @NonNull
  public final FontTextView distanceText;

  @NonNull
  public final FontTextView widthText;

  @NonNull
  public final FontTextView heightText;

  @NonNull
  public final FontTextView angleText;

  /**
   * Four same-typed FontTextView parameters in a row: swapping two here or in bind compiles but
   * shows each value under the wrong label.
   */
  public AiMeasureFragmentRangingResultBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AIToolBar toolBar,
      @NonNull FontTextView distanceText,
      @NonNull FontTextView widthText,
      @NonNull FontTextView heightText,
      @NonNull FontTextView angleText) {
    this.rootLayout = rootLayout;
    this.toolBar = toolBar;
    this.distanceText = distanceText;
    this.widthText = widthText;
    this.heightText = heightText;
    this.angleText = angleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootLayout;
  }

  @NonNull
  public static AiMeasureFragmentRangingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentRangingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ai_measure_fragment_ranging_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentRangingResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if R.id.height_text is absent, tool_bar, distance_text and width_text are found,
    // the fourth step breaks with id = R.id.height_text, and angle_text is never searched.
    missingId: {
      id = R.id.tool_bar;
      AIToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.distance_text;
      FontTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.width_text;
      FontTextView widthText = ViewBindings.findChildViewById(rootView, id);
      if (widthText == null) {
        break missingId;
      }

      id = R.id.height_text;
      FontTextView heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }

      id = R.id.angle_text;
      FontTextView angleText = ViewBindings.findChildViewById(rootView, id);
      if (angleText == null) {
        break missingId;
      }

      // The cast of rootView is unchecked, so a root of another class throws ClassCastException
      // after the five lookups.
      return new AiMeasureFragmentRangingResultBinding((ConstraintLayout) rootView, toolBar, distanceText, widthText, heightText, angleText);
    }
    // Reached only by a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
