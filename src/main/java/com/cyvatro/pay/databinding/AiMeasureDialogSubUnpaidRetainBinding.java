/*
 * Holds typed references to the eight child views of ai_measure_dialog_sub_unpaid_retain. These
 * are two pairs of payment-option container and check image, discount type and value texts, a pay
 * text and a description text. inflate creates the tree and hands its root to bind. bind looks up
 * every ID in turn and builds the binding, or throws naming the first missing one.
 */
package com.cyvatro.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.pay.R;

public final class AiMeasureDialogSubUnpaidRetainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView alipayCheckImg;

  @NonNull
  public final ConstraintLayout alipayContainer;

  /**
   * discountType and discountValue are separate text views, found under discount_type and
   * discount_value; bind requires both.
   */
  @NonNull
  public final TextView discountType;

  @NonNull
  public final TextView discountValue;

  /**
   * Here the pay control is a TextView found under sub_bt_pay. In another layout of this package
   * the same ID holds a ConstraintLayout, so each field type holds only for its own layout.
   */
  @NonNull
  public final TextView subBtPay;

  @NonNull
  public final TextView subDesc;

  @NonNull
  public final ImageView wechatCheckImg;

  @NonNull
  public final ConstraintLayout wechatContainer;

  /**
   * Assigns the eight children and the root without checking them; bind supplies them in this same
   * order.
   */
  public AiMeasureDialogSubUnpaidRetainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView alipayCheckImg,
      @NonNull ConstraintLayout alipayContainer,
      @NonNull TextView discountType,
      @NonNull TextView discountValue,
      @NonNull TextView subBtPay,
      @NonNull TextView subDesc,
      @NonNull ImageView wechatCheckImg,
      @NonNull ConstraintLayout wechatContainer) {
    this.rootView = rootView;
    this.alipayCheckImg = alipayCheckImg;
    this.alipayContainer = alipayContainer;
    this.discountType = discountType;
    this.discountValue = discountValue;
    this.subBtPay = subBtPay;
    this.subDesc = subDesc;
    this.wechatCheckImg = wechatCheckImg;
    this.wechatContainer = wechatContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureDialogSubUnpaidRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureDialogSubUnpaidRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false to get the layout's own root back, then attaches it only on request;
    // attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.ai_measure_dialog_sub_unpaid_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureDialogSubUnpaidRetainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when a lookup fails the break leaves id on the missing
    // view; a missing alipay_check_img is reported before anything else.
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

      id = R.id.discount_type;
      TextView discountType = ViewBindings.findChildViewById(rootView, id);
      if (discountType == null) {
        break missingId;
      }

      id = R.id.discount_value;
      TextView discountValue = ViewBindings.findChildViewById(rootView, id);
      if (discountValue == null) {
        break missingId;
      }

      id = R.id.sub_bt_pay;
      TextView subBtPay = ViewBindings.findChildViewById(rootView, id);
      if (subBtPay == null) {
        break missingId;
      }

      id = R.id.sub_desc;
      TextView subDesc = ViewBindings.findChildViewById(rootView, id);
      if (subDesc == null) {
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

      // Reached only when all eight lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new AiMeasureDialogSubUnpaidRetainBinding((FrameLayout) rootView, alipayCheckImg, alipayContainer, discountType, discountValue, subBtPay, subDesc, wechatCheckImg, wechatContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
