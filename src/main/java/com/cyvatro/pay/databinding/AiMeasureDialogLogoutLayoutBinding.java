/*
 * Holds the two text views of the ai_measure_dialog_logout_layout layout under a FrameLayout root.
 * inflate builds the view tree and hands its root to bind. bind finds tv_confirm and then
 * tv_cancel, and throws NullPointerException naming the first ID it could not find.
 */
package com.cyvatro.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.pay.R;

public final class AiMeasureDialogLogoutLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView confirmTextView;

  @NonNull
  public final AppCompatTextView cancelTextView;

  public AiMeasureDialogLogoutLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView confirmTextView,
      @NonNull AppCompatTextView cancelTextView) {
    this.rootView = rootView;
    this.confirmTextView = confirmTextView;
    this.cancelTextView = cancelTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureDialogLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureDialogLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the returned view is the layout's own root rather
    // than the parent. Attaching happens in the next step, which needs a non-null parent when the
    // flag is true.
    View root = inflater.inflate(R.layout.ai_measure_dialog_logout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureDialogLogoutLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so after a break it holds the ID that was not found. If both
    // views are missing, tv_confirm is the one reported, because it is looked up first.
    missingId: {
      id = R.id.tv_confirm;
      AppCompatTextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException even though both children were found.
      return new AiMeasureDialogLogoutLayoutBinding((FrameLayout) rootView, confirmTextView, cancelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
