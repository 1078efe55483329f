/*
 * Holds typed references to the seventeen child views of ai_measure_dialog_sub_welfare_retain.
 * These are two payment-option pairs, coupon and product texts, four countdown texts, several
 * price texts, a pay text, a cancel image, a renewal checkbox and a protocol text. inflate builds
 * the tree and passes its root to bind. bind resolves each view by ID in one fixed order and
 * either returns a complete binding or throws NullPointerException naming the first ID it could
 * not find.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.pay.R;

public final class AiMeasureDialogSubWelfareRetainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView alipayCheckImg;

  @NonNull
  public final ConstraintLayout alipayContainer;

  @NonNull
  public final TextView couponDiscountText;

  /**
   * Four countdown text views with the suffixes H, M, Ms and S; bind looks them up in the order h,
   * m, ms, s, which matches the constructor's parameter order.
   */
  @NonNull
  public final TextView discountCountDownH;

  @NonNull
  public final TextView discountCountDownM;

  @NonNull
  public final TextView discountCountDownMs;

  @NonNull
  public final TextView discountCountDownS;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView subBtPay;

  /**
   * Found under sub_cancel; apart from the two check images, it is the only ImageView in this
   * binding.
   */
  @NonNull
  public final ImageView subCancel;

  @NonNull
  public final TextView subDiscountPrice;

  @NonNull
  public final TextView subOriginPrice;

  /**
   * Typed as AppCompatCheckBox, so callers can read and set its checked state without a cast.
   */
  @NonNull
  public final AppCompatCheckBox subRenewalCheckBox;

  @NonNull
  public final TextView subtotalPrice;

  /**
   * The protocol text is an AppCompatTextView, unlike the many plain TextView fields around it.
   */
  @NonNull
  public final AppCompatTextView tvProtocol;

  @NonNull
  public final ImageView wechatCheckImg;

  @NonNull
  public final ConstraintLayout wechatContainer;

  /**
   * Takes the seventeen child views in the order bind passes them. Most are TextView, so swapping
   * two arguments would still compile while assigning views to the wrong fields.
   */
  public AiMeasureDialogSubWelfareRetainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView alipayCheckImg,
      @NonNull ConstraintLayout alipayContainer,
      @NonNull TextView couponDiscountText,
      @NonNull TextView discountCountDownH,
      @NonNull TextView discountCountDownM,
      @NonNull TextView discountCountDownMs,
      @NonNull TextView discountCountDownS,
      @NonNull TextView productName,
      @NonNull TextView subBtPay,
      @NonNull ImageView subCancel,
      @NonNull TextView subDiscountPrice,
      @NonNull TextView subOriginPrice,
      @NonNull AppCompatCheckBox subRenewalCheckBox,
      @NonNull TextView subtotalPrice,
      @NonNull AppCompatTextView tvProtocol,
      @NonNull ImageView wechatCheckImg,
      @NonNull ConstraintLayout wechatContainer) {
    this.rootView = rootView;
    this.alipayCheckImg = alipayCheckImg;
    this.alipayContainer = alipayContainer;
    this.couponDiscountText = couponDiscountText;
    this.discountCountDownH = discountCountDownH;
    this.discountCountDownM = discountCountDownM;
    this.discountCountDownMs = discountCountDownMs;
    this.discountCountDownS = discountCountDownS;
    this.productName = productName;
    this.subBtPay = subBtPay;
    this.subCancel = subCancel;
    this.subDiscountPrice = subDiscountPrice;
    this.subOriginPrice = subOriginPrice;
    this.subRenewalCheckBox = subRenewalCheckBox;
    this.subtotalPrice = subtotalPrice;
    this.tvProtocol = tvProtocol;
    this.wechatCheckImg = wechatCheckImg;
    this.wechatContainer = wechatContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureDialogSubWelfareRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureDialogSubWelfareRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout's own root rather than the parent;
    // attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.ai_measure_dialog_sub_welfare_retain, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureDialogSubWelfareRetainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID of the lookup in progress. For example, if only sub_origin_price is
    // absent, the first eleven lookups succeed, the twelfth returns null, and the exception names
    // sub_origin_price.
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

      id = R.id.coupon_discount_text;
      TextView couponDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscountText == null) {
        break missingId;
      }

      id = R.id.discount_count_down_h;
      TextView discountCountDownH = ViewBindings.findChildViewById(rootView, id);
      if (discountCountDownH == null) {
        break missingId;
      }

      id = R.id.discount_count_down_m;
      TextView discountCountDownM = ViewBindings.findChildViewById(rootView, id);
      if (discountCountDownM == null) {
        break missingId;
      }

      id = R.id.discount_count_down_ms;
      TextView discountCountDownMs = ViewBindings.findChildViewById(rootView, id);
      if (discountCountDownMs == null) {
        break missingId;
      }

      id = R.id.discount_count_down_s;
      TextView discountCountDownS = ViewBindings.findChildViewById(rootView, id);
      if (discountCountDownS == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.sub_bt_pay;
      TextView subBtPay = ViewBindings.findChildViewById(rootView, id);
      if (subBtPay == null) {
        break missingId;
      }

      id = R.id.sub_cancel;
      ImageView subCancel = ViewBindings.findChildViewById(rootView, id);
      if (subCancel == null) {
        break missingId;
      }

      id = R.id.sub_discount_price;
      TextView subDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (subDiscountPrice == null) {
        break missingId;
      }

      id = R.id.sub_origin_price;
      TextView subOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (subOriginPrice == null) {
        break missingId;
      }

      // If the view under sub_renewal_check_box is not an AppCompatCheckBox, the assignment throws
      // ClassCastException instead of the missing-view message.
      id = R.id.sub_renewal_check_box;
      AppCompatCheckBox subRenewalCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (subRenewalCheckBox == null) {
        break missingId;
      }

      id = R.id.subtotal_price;
      TextView subtotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      AppCompatTextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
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

      // Every child was found; the root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new AiMeasureDialogSubWelfareRetainBinding((FrameLayout) rootView, alipayCheckImg, alipayContainer, couponDiscountText, discountCountDownH, discountCountDownM, discountCountDownMs, discountCountDownS, productName, subBtPay, subCancel, subDiscountPrice, subOriginPrice, subRenewalCheckBox, subtotalPrice, tvProtocol, wechatCheckImg, wechatContainer);
    }
    // Builds the message from the resource name of the ID that ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
