/*
 * Binds the ai_measure_webview_activity layout, a ConstraintLayout root holding an AIToolBar and a
 * WebView. inflate builds the tree detached and adds it to parent only on request. bind then
 * resolves tool_bar before web_view and throws a NullPointerException naming whichever is absent
 * first.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.AIToolBar;

public final class AiMeasureWebviewActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AIToolBar toolBar;

  @NonNull
  public final WebView webView;

  public AiMeasureWebviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AIToolBar toolBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, is used only to build LayoutParams; the explicit addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.ai_measure_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureWebviewActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order decides which id is reported: when both views are absent, only tool_bar is
    // named.
    missingId: {
      id = R.id.tool_bar;
      AIToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new AiMeasureWebviewActivityBinding((ConstraintLayout) rootView, toolBar, webView);
    }
    // getResourceName gives the package:type/entry form, so the message ends with id/web_view when
    // only the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
