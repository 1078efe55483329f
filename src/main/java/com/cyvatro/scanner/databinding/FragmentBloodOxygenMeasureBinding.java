package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding holding a CameraX PreviewView. The preview shows no frames until a Preview use case is
 * bound to it, and this class binds none.
 */
public final class FragmentBloodOxygenMeasureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final ConstraintLayout measureLayout;

  @NonNull
  public final TextView hintText;

  /**
   * backButton and flashButton are both ImageViews, and resultLayout and measureLayout are both
   * ConstraintLayouts, so a swapped pair compiles silently.
   */
  public FragmentBloodOxygenMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull PreviewView cameraPreview,
      @NonNull ConstraintLayout resultLayout, @NonNull ImageView flashButton,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull AppCompatTextView valueText, @NonNull ConstraintLayout measureLayout,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cameraPreview = cameraPreview;
    this.resultLayout = resultLayout;
    this.flashButton = flashButton;
    this.progressIndicator = progressIndicator;
    this.valueText = valueText;
    this.measureLayout = measureLayout;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
