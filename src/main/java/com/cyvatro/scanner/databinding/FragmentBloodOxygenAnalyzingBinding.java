package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding whose root holds a ProgressBar and a LottieAnimationView. Nothing here starts, stops or
 * updates either of them.
 */
public final class FragmentBloodOxygenAnalyzingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieAnimationView animationView;

  public FragmentBloodOxygenAnalyzingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
