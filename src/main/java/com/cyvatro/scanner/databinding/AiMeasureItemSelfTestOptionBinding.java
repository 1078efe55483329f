/*
 * Binds the ai_measure_item_self_test_option layout, a LinearLayout root with two TextViews,
 * value_view and title_view. inflate builds the layout and passes its root to bind. bind looks up
 * value_view first, then title_view, and throws a NullPointerException naming the first one
 * absent.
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

public final class AiMeasureItemSelfTestOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the two views as given. bind checks them before calling; the constructor itself does
   * not.
   */
  public AiMeasureItemSelfTestOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView valueView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.valueView = valueView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureItemSelfTestOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureItemSelfTestOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves layout parameters only. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_measure_item_self_test_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureItemSelfTestOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.value_view;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException.
      return new AiMeasureItemSelfTestOptionBinding((LinearLayout) rootView, valueView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
