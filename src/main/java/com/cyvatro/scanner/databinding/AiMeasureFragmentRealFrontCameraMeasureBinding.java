/*
 * Binds the ai_measure_fragment_real_front_camera_measure layout: a ConstraintLayout root with a
 * content layout, a face image, two Space views around a MeasurementView and a FrameLayout
 * analysis container, six required children. inflate builds the tree and passes it to bind, which
 * searches them in that order and throws a NullPointerException naming the first missing id.
 */
package com.cyvatro.scanner.databinding;

import ai.dordevik.anuracream.ui.views.MeasurementView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;

public final class AiMeasureFragmentRealFrontCameraMeasureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView faceImage;

  /**
   * topSpace and bottomSpace are Space views that draw nothing and only occupy layout room; they
   * differ only by id.
   */
  @NonNull
  public final Space topSpace;

  /**
   * Read from R.id.measurement_view and assigned to MeasurementView, so a view of another class
   * with that id throws ClassCastException in bind.
   */
  @NonNull
  public final MeasurementView measurementView;

  @NonNull
  public final Space bottomSpace;

  /**
   * Bound as a FrameLayout; the binding adds nothing to it, so what it hosts is left to callers.
   */
  @NonNull
  public final FrameLayout analysisContainer;

  /**
   * Two Space parameters sit apart in the list, topSpace third and bottomSpace sixth, and swapping
   * them still compiles.
   */
  public AiMeasureFragmentRealFrontCameraMeasureBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView faceImage,
      @NonNull Space topSpace,
      @NonNull MeasurementView measurementView,
      @NonNull Space bottomSpace,
      @NonNull FrameLayout analysisContainer) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.faceImage = faceImage;
    this.topSpace = topSpace;
    this.measurementView = measurementView;
    this.bottomSpace = bottomSpace;
    this.analysisContainer = analysisContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind received, cast to ConstraintLayout.
    return rootLayout;
  }

  @NonNull
  public static AiMeasureFragmentRealFrontCameraMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentRealFrontCameraMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ai_measure_fragment_real_front_camera_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentRealFrontCameraMeasureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if R.id.measurement_view is absent, content_layout, face_image and top_space are
    // found, the fourth step breaks with id = R.id.measurement_view, and the message ends in
    // id/measurement_view.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.face_image;
      ImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.top_space;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.measurement_view;
      MeasurementView measurementView = ViewBindings.findChildViewById(rootView, id);
      if (measurementView == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.analysis_container;
      FrameLayout analysisContainer = ViewBindings.findChildViewById(rootView, id);
      if (analysisContainer == null) {
        break missingId;
      }

      // The root is cast unchecked after all six lookups succeed.
      return new AiMeasureFragmentRealFrontCameraMeasureBinding((ConstraintLayout) rootView, contentLayout, faceImage, topSpace, measurementView, bottomSpace, analysisContainer);
    }
    // getResourceName gives the package:id/name form, so the message names the XML id rather than
    // the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
