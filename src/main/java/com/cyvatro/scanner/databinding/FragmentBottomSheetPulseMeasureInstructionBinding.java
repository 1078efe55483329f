package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a ConstraintLayout root, one ImageView and one TextView. It sets no image or text
 * itself.
 */
public final class FragmentBottomSheetPulseMeasureInstructionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView illustrationImage;

  @NonNull
  public final TextView instructionText;

  public FragmentBottomSheetPulseMeasureInstructionBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView illustrationImage,
      @NonNull TextView instructionText) {
    this.rootView = rootView;
    this.illustrationImage = illustrationImage;
    this.instructionText = instructionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
