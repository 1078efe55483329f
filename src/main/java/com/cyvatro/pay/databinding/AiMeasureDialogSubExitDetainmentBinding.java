/*
 * Gives typed access to the ten child views of the ai_measure_dialog_sub_exit_detainment layout.
 * These are two payment-option containers with their check images, several price texts, a pay text
 * and a close image. inflate builds the tree and passes its root to bind. bind finds each view by
 * ID in a fixed order and either returns a full binding or throws, naming the first ID it could
 * not find. All fields are final, so a binding always refers to the views it was built with.
 */
package com.cyvatro.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.pay.R;

public final class AiMeasureDialogSubExitDetainmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each payment option is two fields, a container and a check image, each found under its own ID;
   * bind requires all four of these views.
   */
  @NonNull
  public final ImageView alipayCheckImg;

  @NonNull
  public final ConstraintLayout alipayContainer;

  @NonNull
  public final TextView exitDialogDiscountedPriceValue;

  @NonNull
  public final TextView subBtPayText;

  /**
   * The only price field typed as AppCompatTextView; the other price fields are plain TextView, so
   * code that casts between them must keep to these types.
   */
  @NonNull
  public final AppCompatTextView tvDiscountPriceCenter;

  @NonNull
  public final TextView tvOriginalPriceLeft;

  @NonNull
  public final TextView tvOriginalPriceRight;

  @NonNull
  public final ImageView vipExitIvClose;

  @NonNull
  public final ImageView wechatCheckImg;

  @NonNull
  public final ConstraintLayout wechatContainer;

  /**
   * Takes the views in the same order that bind finds them. It stores them without null checks, so
   * direct callers must pass views that really come from this layout.
   */
  public AiMeasureDialogSubExitDetainmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alipayCheckImg,
      @NonNull ConstraintLayout alipayContainer,
      @NonNull TextView exitDialogDiscountedPriceValue,
      @NonNull TextView subBtPayText,
      @NonNull AppCompatTextView tvDiscountPriceCenter,
      @NonNull TextView tvOriginalPriceLeft,
      @NonNull TextView tvOriginalPriceRight,
      @NonNull ImageView vipExitIvClose,
      @NonNull ImageView wechatCheckImg,
      @NonNull ConstraintLayout wechatContainer) {
    this.rootView = rootView;
    this.alipayCheckImg = alipayCheckImg;
    this.alipayContainer = alipayContainer;
    this.exitDialogDiscountedPriceValue = exitDialogDiscountedPriceValue;
    this.subBtPayText = subBtPayText;
    this.tvDiscountPriceCenter = tvDiscountPriceCenter;
    this.tvOriginalPriceLeft = tvOriginalPriceLeft;
    this.tvOriginalPriceRight = tvOriginalPriceRight;
    this.vipExitIvClose = vipExitIvClose;
    this.wechatCheckImg = wechatCheckImg;
    this.wechatContainer = wechatContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureDialogSubExitDetainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureDialogSubExitDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that root is the layout's own root and not the parent. The parent is
    // used only to build layout params unless attaching is requested.
    View root = inflater.inflate(R.layout.ai_measure_dialog_sub_exit_detainment, parent, false);
    if (attachToParent) {
      // Attaching with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureDialogSubExitDetainmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so the break leaves it pointing at the view that was not
    // found, and the code after the block reports that ID.
    missingId: {
      id = R.id.alipay_check_img;
      ImageView alipayCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (alipayCheckImg == null) {
        break missingId;
      }

      id = R.id.alipay_container;
      ConstraintLayout alipayContainer = ViewBindings.findChildViewById(rootView, id);
      if (alipayContainer == null) {
        break missingId;
      }

      id = R.id.exit_dialog_discounted_price_value;
      TextView exitDialogDiscountedPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogDiscountedPriceValue == null) {
        break missingId;
      }

      id = R.id.sub_bt_pay_text;
      TextView subBtPayText = ViewBindings.findChildViewById(rootView, id);
      if (subBtPayText == null) {
        break missingId;
      }

      id = R.id.tv_discount_price_center;
      AppCompatTextView tvDiscountPriceCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceCenter == null) {
        break missingId;
      }

      id = R.id.tv_original_price_left;
      TextView tvOriginalPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceLeft == null) {
        break missingId;
      }

      id = R.id.tv_original_price_right;
      TextView tvOriginalPriceRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceRight == null) {
        break missingId;
      }

      // Checked after every price and pay view, so a layout missing both this close image and a
      // price view reports the price view.
      id = R.id.vipExitIvClose;
      ImageView vipExitIvClose = ViewBindings.findChildViewById(rootView, id);
      if (vipExitIvClose == null) {
        break missingId;
      }

      id = R.id.wechat_check_img;
      ImageView wechatCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (wechatCheckImg == null) {
        break missingId;
      }

      id = R.id.wechat_container;
      ConstraintLayout wechatContainer = ViewBindings.findChildViewById(rootView, id);
      if (wechatContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AiMeasureDialogSubExitDetainmentBinding((ConstraintLayout) rootView, alipayCheckImg, alipayContainer, exitDialogDiscountedPriceValue, subBtPayText, tvDiscountPriceCenter, tvOriginalPriceLeft, tvOriginalPriceRight, vipExitIvClose, wechatCheckImg, wechatContainer);
    }
    // Converts the failing ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
