package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.AIToolBar;

/**
 * All references are final and assigned only in the constructor, so an instance keeps pointing at
 * the views it was built with.
 */
public final class AiMeasureActivityDebugBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button startButton;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button testButton;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final AIToolBar toolBar;

  @NonNull
  public final SwitchCompat debugSwitch;

  /**
   * The six Button parameters are adjacent and bound by position only. Reordering them compiles
   * but makes each field refer to another button's view.
   */
  public AiMeasureActivityDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button startButton, @NonNull Button stopButton, @NonNull Button resetButton,
      @NonNull Button saveButton, @NonNull Button testButton, @NonNull Button clearButton,
      @NonNull AIToolBar toolBar, @NonNull SwitchCompat debugSwitch) {
    this.rootView = rootView;
    this.startButton = startButton;
    this.stopButton = stopButton;
    this.resetButton = resetButton;
    this.saveButton = saveButton;
    this.testButton = testButton;
    this.clearButton = clearButton;
    this.toolBar = toolBar;
    this.debugSwitch = debugSwitch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
