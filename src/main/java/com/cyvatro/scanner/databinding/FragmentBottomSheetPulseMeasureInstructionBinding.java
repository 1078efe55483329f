/*
 * Binds the fragment_bottom_sheet_pulse_measure_instruction layout, a ConstraintLayout root with
 * an ImageView and a TextView. inflate builds the tree detached, attaches it on request and calls
 * bind. bind reads R.id.close then R.id.enter_measure and throws a NullPointerException naming the
 * first absent id.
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

public final class FragmentBottomSheetPulseMeasureInstructionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * illustrationImage is the ImageView with id close, and instructionText below is the TextView
   * with id enter_measure.
   */
  @NonNull
  public final ImageView illustrationImage;

  @NonNull
  public final TextView instructionText;

  public FragmentBottomSheetPulseMeasureInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView illustrationImage,
      @NonNull TextView instructionText) {
    this.rootView = rootView;
    this.illustrationImage = illustrationImage;
    this.instructionText = instructionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetPulseMeasureInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetPulseMeasureInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams; addView below attaches and needs a non-null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_pulse_measure_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetPulseMeasureInstructionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If close is absent, id stays R.id.close and enter_measure is never looked up; if only
    // enter_measure is absent, the message names it.
    missingId: {
      id = R.id.close;
      ImageView illustrationImage = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImage == null) {
        break missingId;
      }

      id = R.id.enter_measure;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentBottomSheetPulseMeasureInstructionBinding((ConstraintLayout) rootView, illustrationImage, instructionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
