/*
 * Binds the three text views of page_multi_scan_change to fields under a LinearLayout root. The
 * inflate methods build the tree and pass its root to bind, which finds tv_add, tv_replace and
 * tv_delete by ID and fails on the first missing one. getRoot returns the LinearLayout.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;

public final class PageMultiScanChangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvDelete;

  public PageMultiScanChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdd,
      @NonNull TextView tvReplace,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvReplace = tvReplace;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMultiScanChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMultiScanChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards, so the root handed to bind
    // is the layout's own LinearLayout whether or not it was attached.
    View root = inflater.inflate(R.layout.page_multi_scan_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMultiScanChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here.
      return new PageMultiScanChangeBinding((LinearLayout) rootView, tvAdd, tvReplace, tvDelete);
    }
    // id still holds the ID whose lookup returned null. For a missing tv_replace, the message
    // names tv_replace and tv_delete is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
