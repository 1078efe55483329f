/*
 * Holds typed references to the four child views of ai_measure_item_sub_page_good_layout under a
 * ConstraintLayout root: a ShapeableImageView, an ImageView and two text views. inflate creates
 * the tree and passes its root to bind. bind looks up each ID in order and builds the binding, or
 * throws naming the first ID it could not find.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class AiMeasureItemSubPageGoodLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * coverImage comes from itemSubPageGoodIvHeader and iconImage from itemSubPageGoodIvStar.
   */
  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  /**
   * nameText is found under itemSubPageGoodTvMsg and priceText under itemSubPageGoodTvName; go by
   * the IDs in bind when choosing which field to write.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  public AiMeasureItemSubPageGoodLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView coverImage,
      @NonNull ImageView iconImage,
      @NonNull TextView nameText,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureItemSubPageGoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureItemSubPageGoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's own root comes back for bind; attaching, when requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_measure_item_sub_page_good_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureItemSubPageGoodLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it on the view that was missing; if both
    // text views are absent, itemSubPageGoodTvMsg is reported.
    missingId: {
      id = R.id.itemSubPageGoodIvHeader;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.itemSubPageGoodIvStar;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.itemSubPageGoodTvMsg;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.itemSubPageGoodTvName;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new AiMeasureItemSubPageGoodLayoutBinding((ConstraintLayout) rootView, coverImage, iconImage, nameText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
