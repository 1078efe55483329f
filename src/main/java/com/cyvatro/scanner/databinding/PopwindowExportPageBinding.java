package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the export popup window. Its FrameLayout root, returned by getRoot, is the only view
 * it exposes to callers.
 */
public final class PopwindowExportPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PopwindowExportPageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomText, @NonNull TextView firstText, @NonNull TextView rightText,
      @NonNull TextView secondText, @NonNull TextView titleText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
