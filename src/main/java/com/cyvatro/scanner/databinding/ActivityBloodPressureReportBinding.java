package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.view.BloodPressureStandardLineView;

/**
 * Holds direct references to the blood-pressure report views. All fields are non-null and final.
 */
public final class ActivityBloodPressureReportBinding implements ViewBinding {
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
  public final TextView textView4;

  @NonNull
  public final BloodPressureStandardLineView standardLineView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Only stores the references. textView through textView8 share one type, and standardLineView
   * sits between them, so keep the argument order exact: a swap compiles silently.
   */
  public ActivityBloodPressureReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull BloodPressureStandardLineView standardLineView, @NonNull TextView textView5,
      @NonNull Space space, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.standardLineView = standardLineView;
    this.textView5 = textView5;
    this.space = space;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * Returns the outer ConstraintLayout, the view to pass to setContentView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
