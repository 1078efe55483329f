/*
 * Binds the ai_measure_fragment_loading layout, a FrameLayout root with one required ImageView
 * child found by R.id.loading_pre. inflate creates the tree and hands it to bind, which throws a
 * NullPointerException naming loading_pre if that child is absent.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;

public final class AiMeasureFragmentLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView loadingPre;

  public AiMeasureFragmentLoadingBinding(@NonNull FrameLayout rootLayout,
      @NonNull ImageView loadingPre) {
    this.rootLayout = rootLayout;
    this.loadingPre = loadingPre;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The root is typed as FrameLayout here, matching the cast in bind.
    return rootLayout;
  }

  @NonNull
  public static AiMeasureFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attachment happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ai_measure_fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, the labeled block still routes a null result to the shared error path,
    // and id is R.id.loading_pre whenever that path runs.
    missingId: {
      id = R.id.loading_pre;
      ImageView loadingPre = ViewBindings.findChildViewById(rootView, id);
      if (loadingPre == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new AiMeasureFragmentLoadingBinding((FrameLayout) rootView, loadingPre);
    }
    // The message reads "Missing required view with ID: " followed by the resource name ending in
    // id/loading_pre.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
