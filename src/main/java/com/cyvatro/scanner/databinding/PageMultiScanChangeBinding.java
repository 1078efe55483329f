package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root LinearLayout, which getRoot returns when the page is attached to a parent.
 */
public final class PageMultiScanChangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PageMultiScanChangeBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull TextView rightText, @NonNull TextView secondText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
