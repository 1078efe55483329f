/*
 * Holds the image and text views of ai_measure_item_sub_page_vip_feature_layout under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks up
 * itemSubVipFeatureIv and then itemSubVipFeatureTv, and throws NullPointerException naming the
 * first one it cannot find.
 */
package com.cyvatro.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.pay.R;

public final class AiMeasureItemSubPageVipFeatureLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names match their IDs exactly, unlike several other bindings in this package.
   */
  @NonNull
  public final ImageView itemSubVipFeatureIv;

  @NonNull
  public final TextView itemSubVipFeatureTv;

  public AiMeasureItemSubPageVipFeatureLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSubVipFeatureIv,
      @NonNull TextView itemSubVipFeatureTv) {
    this.rootView = rootView;
    this.itemSubVipFeatureIv = itemSubVipFeatureIv;
    this.itemSubVipFeatureTv = itemSubVipFeatureTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureItemSubPageVipFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureItemSubPageVipFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind gets the layout's own root; attaching on request then requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ai_measure_item_sub_page_vip_feature_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureItemSubPageVipFeatureLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup. If both views are missing, itemSubVipFeatureIv is reported
    // because it is checked first.
    missingId: {
      id = R.id.itemSubVipFeatureIv;
      ImageView itemSubVipFeatureIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSubVipFeatureIv == null) {
        break missingId;
      }

      id = R.id.itemSubVipFeatureTv;
      TextView itemSubVipFeatureTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSubVipFeatureTv == null) {
        break missingId;
      }

      // Both views were found; the root must be a ConstraintLayout for this cast to succeed.
      return new AiMeasureItemSubPageVipFeatureLayoutBinding((ConstraintLayout) rootView, itemSubVipFeatureIv, itemSubVipFeatureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
