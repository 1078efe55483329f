/*
 * Holds typed references to the seven child views of ai_measure_dialog_sub_retain. These are a
 * summary text, a ViewPager2 found under ID subPageBannerView, a title, and two pairs of
 * payment-option container and check image. inflate makes the tree and passes its root to bind.
 * bind resolves the views by ID in order and builds the binding, or throws naming the first ID it
 * could not find.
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
import androidx.viewpager2.widget.ViewPager2;
import com.cyvatro.pay.R;

public final class AiMeasureDialogSubRetainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView healthSummaryText;

  /**
   * bind returns whatever class the layout declares under subPageBannerView, and the assignment to
   * this ViewPager2 field fails with ClassCastException if that class is different.
   */
  @NonNull
  public final ViewPager2 subPageBannerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView alipayCheckImg;

  @NonNull
  public final ConstraintLayout alipayContainer;

  @NonNull
  public final ImageView wechatCheckImg;

  @NonNull
  public final ConstraintLayout wechatContainer;

  /**
   * Stores the seven child views and the FrameLayout root exactly as passed; only bind checks that
   * each one was found.
   */
  public AiMeasureDialogSubRetainBinding(@NonNull FrameLayout rootView,
      @NonNull TextView healthSummaryText,
      @NonNull ViewPager2 subPageBannerView,
      @NonNull TextView title,
      @NonNull ImageView alipayCheckImg,
      @NonNull ConstraintLayout alipayContainer,
      @NonNull ImageView wechatCheckImg,
      @NonNull ConstraintLayout wechatContainer) {
    this.rootView = rootView;
    this.healthSummaryText = healthSummaryText;
    this.subPageBannerView = subPageBannerView;
    this.title = title;
    this.alipayCheckImg = alipayCheckImg;
    this.alipayContainer = alipayContainer;
    this.wechatCheckImg = wechatCheckImg;
    this.wechatContainer = wechatContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureDialogSubRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureDialogSubRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root. When attachToParent is true,
    // addView attaches that root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.ai_measure_dialog_sub_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureDialogSubRetainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from health_summary_text to wechat_container. If, say, title and
    // wechat_container are both missing, the break happens at title, and title is what the
    // exception names.
    missingId: {
      id = R.id.health_summary_text;
      TextView healthSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (healthSummaryText == null) {
        break missingId;
      }

      id = R.id.subPageBannerView;
      ViewPager2 subPageBannerView = ViewBindings.findChildViewById(rootView, id);
      if (subPageBannerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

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

      // All seven children were found; the cast requires the root to be a FrameLayout.
      return new AiMeasureDialogSubRetainBinding((FrameLayout) rootView, healthSummaryText, subPageBannerView, title, alipayCheckImg, alipayContainer, wechatCheckImg, wechatContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
