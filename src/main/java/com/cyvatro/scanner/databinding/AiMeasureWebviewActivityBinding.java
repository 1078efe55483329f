package com.cyvatro.scanner.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.AIToolBar;

/**
 * Binding whose ConstraintLayout root holds an AIToolBar and a WebView. It only stores references
 * and never loads, pauses or destroys the WebView.
 */
public final class AiMeasureWebviewActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AIToolBar toolBar;

  @NonNull
  public final WebView webView;

  public AiMeasureWebviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AIToolBar toolBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
