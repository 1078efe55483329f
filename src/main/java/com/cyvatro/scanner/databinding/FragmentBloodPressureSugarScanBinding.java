package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for twenty-four views under a ConstraintLayout root. cameraPreview is a CameraX
 * PreviewView and stays blank until a Preview use case is bound to it; this class binds none.
 */
public final class FragmentBloodPressureSugarScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final ImageView switchButton;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView galleryButton;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final ConstraintLayout resultPanel;

  @NonNull
  public final View resultDivider;

  @NonNull
  public final ConstraintLayout hintLayout;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final View focusView;

  @NonNull
  public final ImageView captureButton;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final View maskView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final View guideLine;

  @NonNull
  public final TextView bloodPressureText;

  @NonNull
  public final LinearLayout modeLayout;

  @NonNull
  public final TextView sugarText;

  @NonNull
  public final LinearLayout tipLayout;

  /**
   * There are seven ImageView parameters, five plain View ones, three ConstraintLayouts, two
   * FrameLayouts, two TextViews and two LinearLayouts. Swapping two of the same type compiles, so
   * the order must match the fields exactly.
   */
  public FragmentBloodPressureSugarScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull FrameLayout previewContainer,
      @NonNull ImageView flashButton, @NonNull ImageView switchButton,
      @NonNull View topDivider, @NonNull ImageView galleryButton,
      @NonNull ImageView helpButton, @NonNull ConstraintLayout bottomPanel,
      @NonNull ConstraintLayout resultPanel, @NonNull View resultDivider,
      @NonNull ConstraintLayout hintLayout, @NonNull PreviewView cameraPreview,
      @NonNull View focusView, @NonNull ImageView captureButton,
      @NonNull FrameLayout frameContainer, @NonNull View maskView,
      @NonNull ImageView closeButton, @NonNull Space bottomSpace, @NonNull View guideLine,
      @NonNull TextView bloodPressureText, @NonNull LinearLayout modeLayout,
      @NonNull TextView sugarText, @NonNull LinearLayout tipLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.previewContainer = previewContainer;
    this.flashButton = flashButton;
    this.switchButton = switchButton;
    this.topDivider = topDivider;
    this.galleryButton = galleryButton;
    this.helpButton = helpButton;
    this.bottomPanel = bottomPanel;
    this.resultPanel = resultPanel;
    this.resultDivider = resultDivider;
    this.hintLayout = hintLayout;
    this.cameraPreview = cameraPreview;
    this.focusView = focusView;
    this.captureButton = captureButton;
    this.frameContainer = frameContainer;
    this.maskView = maskView;
    this.closeButton = closeButton;
    this.bottomSpace = bottomSpace;
    this.guideLine = guideLine;
    this.bloodPressureText = bloodPressureText;
    this.modeLayout = modeLayout;
    this.sugarText = sugarText;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
