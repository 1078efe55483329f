package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.view.BloodOxygenStandardLineView;

/**
 * Holds direct references to the blood-oxygen report views. Every field is non-null, so callers
 * need no null checks.
 */
public final class ActivityBloodOxygenReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final BloodOxygenStandardLineView standardLineView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Only stores the references and looks nothing up. Several arguments are TextViews, so swapping
   * two of them still compiles but binds the wrong view.
   */
  public ActivityBloodOxygenReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull BloodOxygenStandardLineView standardLineView, @NonNull TextView textView4,
      @NonNull Space space, @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.standardLineView = standardLineView;
    this.textView4 = textView4;
    this.space = space;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  /**
   * This is the view to pass to setContentView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
