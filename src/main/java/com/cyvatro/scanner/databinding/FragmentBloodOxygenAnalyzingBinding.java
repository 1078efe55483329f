/*
 * Binds the fragment_blood_oxygen_analyzing layout, a ConstraintLayout root with a ProgressBar and
 * a LottieAnimationView. inflate creates the tree detached and adds it to parent on request. bind
 * then reads analyzing_progress and pulse_animation in that order and throws a
 * NullPointerException naming the first absent id.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.cyvatro.scanner.R;

public final class FragmentBloodOxygenAnalyzingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The Lottie view comes from R.id.pulse_animation; this class only finds it and does not start
   * or configure its animation.
   */
  @NonNull
  public final LottieAnimationView animationView;

  public FragmentBloodOxygenAnalyzingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodOxygenAnalyzingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes give no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodOxygenAnalyzingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; addView below attaches and requires parent to be
    // non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_blood_oxygen_analyzing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodOxygenAnalyzingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If analyzing_progress is missing, id stays R.id.analyzing_progress and pulse_animation is
    // never looked up.
    missingId: {
      id = R.id.analyzing_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pulse_animation;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentBloodOxygenAnalyzingBinding((ConstraintLayout) rootView, progressBar, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
