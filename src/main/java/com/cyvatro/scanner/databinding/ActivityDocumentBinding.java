/*
 * Binds the documents screen's layout to its ConstraintLayout root. Both inflate overloads inflate
 * the layout without attaching it, optionally add it to the parent, and then pass the view to
 * bind, which casts it and wraps it.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.R;

/**
 * Binding for the documents screen. The layout holds only the BingronDocumentFragment, which a
 * binding does not bind, so the root is the only view kept.
 */
public final class ActivityDocumentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityDocumentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards returns the layout's own
    // root, not the parent. When attachToParent is true, a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentBinding bind(@NonNull View rootView) {
    // Guards against callers that ignore @NonNull by throwing with the parameter's name. A root
    // that is not a ConstraintLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityDocumentBinding((ConstraintLayout) rootView);
  }
}
