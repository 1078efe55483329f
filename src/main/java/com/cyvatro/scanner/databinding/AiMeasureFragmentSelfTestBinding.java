/*
 * Binds the ai_measure_fragment_self_test layout, a FrameLayout root with one required FrameLayout
 * child read from R.id.content_frame. inflate builds the tree and passes it to bind, which throws
 * a NullPointerException naming content_frame if it is absent.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;

public final class AiMeasureFragmentSelfTestBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * A nested FrameLayout, separate from the root; the binding puts nothing into it, so whatever it
   * hosts is added by callers.
   */
  @NonNull
  public final FrameLayout contentFrame;

  public AiMeasureFragmentSelfTestBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout contentFrame) {
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AiMeasureFragmentSelfTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentSelfTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ai_measure_fragment_self_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentSelfTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one lookup, id is R.id.content_frame whenever the error path runs.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new AiMeasureFragmentSelfTestBinding((FrameLayout) rootView, contentFrame);
    }
    // The message reads "Missing required view with ID: " followed by a name ending in
    // id/content_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
