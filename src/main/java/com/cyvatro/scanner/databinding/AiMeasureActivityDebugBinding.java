/*
 * Binds the ai_measure_activity_debug layout: six Buttons, an AIToolBar and a SwitchCompat under a
 * ConstraintLayout root. inflate builds the view tree and hands its root to bind. bind resolves
 * the eight children in a fixed order and either returns the filled binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.AIToolBar;

public final class AiMeasureActivityDebugBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btToast;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final Button btOriginToast;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button testButton;

  @NonNull
  public final Button btClearVip;

  @NonNull
  public final AIToolBar toolBar;

  /**
   * The switch's checked state lives in the view; this binding only holds the reference.
   */
  @NonNull
  public final SwitchCompat debugSwitch;

  /**
   * Six Button parameters run back to back, so mixing up btToast, stopButton, btOriginToast,
   * saveButton, testButton or btClearVip compiles and wires the wrong button.
   */
  public AiMeasureActivityDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btToast, @NonNull Button stopButton, @NonNull Button btOriginToast,
      @NonNull Button saveButton, @NonNull Button testButton, @NonNull Button btClearVip,
      @NonNull AIToolBar toolBar, @NonNull SwitchCompat debugSwitch) {
    this.rootView = rootView;
    this.btToast = btToast;
    this.stopButton = stopButton;
    this.btOriginToast = btOriginToast;
    this.saveButton = saveButton;
    this.testButton = testButton;
    this.btClearVip = btClearVip;
    this.toolBar = toolBar;
    this.debugSwitch = debugSwitch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; it is attached separately,
    // right before bind.
    View root = inflater.inflate(R.layout.ai_measure_activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureActivityDebugBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the same order as the constructor's parameters. If both bt_toast and tool_bar
    // were absent, the message would name bt_toast, because it is searched first.
    missingId: {
      id = R.id.bt_toast;
      Button btToast = ViewBindings.findChildViewById(rootView, id);
      if (btToast == null) {
        break missingId;
      }

      id = R.id.stop_button;
      Button stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.bt_origin_toast;
      Button btOriginToast = ViewBindings.findChildViewById(rootView, id);
      if (btOriginToast == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.test_button;
      Button testButton = ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
        break missingId;
      }

      id = R.id.bt_clear_vip;
      Button btClearVip = ViewBindings.findChildViewById(rootView, id);
      if (btClearVip == null) {
        break missingId;
      }

      // tool_bar is also the id the classify binding looks for, but each bind searches only below
      // the root it is given, so the two never pick up each other's toolbar.
      id = R.id.tool_bar;
      AIToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.debug_switch;
      SwitchCompat debugSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugSwitch == null) {
        break missingId;
      }

      // The root is cast only here, after all eight children were found; a root of another type
      // fails with ClassCastException.
      return new AiMeasureActivityDebugBinding((ConstraintLayout) rootView, btToast, stopButton,
          btOriginToast, saveButton, testButton, btClearVip, toolBar, debugSwitch);
    }
    // id still holds the lookup that broke the block. For example, a layout lacking only
    // debug_switch gives a message ending in id/debug_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
