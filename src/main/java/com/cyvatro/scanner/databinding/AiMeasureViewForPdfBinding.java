package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AiMeasureViewForPdfBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView pageText;

  public AiMeasureViewForPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pageText) {
    this.rootView = rootView;
    this.pageText = pageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureViewForPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Layout and view ids are the compiled resource values.
    View root = inflater.inflate(2131493183, null, false);
    // Only the root's children are searched; the root itself is never matched.
    TextView pageText = ViewBindings.findChildViewById(root, 2131298368);
    // Fails at once, naming the resource, instead of returning a binding with a null field.
    if (pageText == null) {
      String missingId = root.getResources().getResourceName(2131298368);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
    return new AiMeasureViewForPdfBinding((ConstraintLayout) root, pageText);
  }
}
