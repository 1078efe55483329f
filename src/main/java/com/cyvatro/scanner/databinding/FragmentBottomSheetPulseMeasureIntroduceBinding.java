/*
 * Binds the fragment_bottom_sheet_pulse_measure_introduce layout, a ConstraintLayout root with one
 * TextView. inflate builds the tree and optionally attaches it, then bind looks up
 * R.id.enter_measure and throws a NullPointerException naming it if absent.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;

public final class FragmentBottomSheetPulseMeasureIntroduceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * introduceText is read from R.id.enter_measure, the same id name the instruction sheet uses for
   * its TextView; each bind searches only within its own rootView.
   */
  @NonNull
  public final TextView introduceText;

  public FragmentBottomSheetPulseMeasureIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView introduceText) {
    this.rootView = rootView;
    this.introduceText = introduceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetPulseMeasureIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetPulseMeasureIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; the addView below attaches and needs parent to be
    // non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_pulse_measure_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetPulseMeasureIntroduceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.enter_measure;
      TextView introduceText = ViewBindings.findChildViewById(rootView, id);
      // With one lookup, a failure always reports enter_measure.
      if (introduceText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentBottomSheetPulseMeasureIntroduceBinding((ConstraintLayout) rootView, introduceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
