package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding holding only the root and one TextView. This class never sets the text.
 */
public final class FragmentBottomSheetPulseMeasureIntroduceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView introduceText;

  public FragmentBottomSheetPulseMeasureIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView introduceText) {
    this.rootView = rootView;
    this.introduceText = introduceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
