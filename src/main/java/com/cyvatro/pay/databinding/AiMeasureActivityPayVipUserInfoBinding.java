/*
 * Holds typed references to the views of the ai_measure_activity_pay_vip_user_info layout, so
 * callers look each view up only once. The inflate overloads inflate that layout and pass its root
 * to bind. bind looks up each required child by ID in a fixed order and builds the binding.
 * getRoot returns the ConstraintLayout root. bind returns a binding only when all nine child views
 * exist; otherwise it throws.
 */
package com.cyvatro.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.cyvatro.pay.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.lib.banner.indictor.BannerIndicator;

public final class AiMeasureActivityPayVipUserInfoBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under ID vipInfoExpireDate; most field names in this class differ from their IDs, so
   * check the lookup in bind before choosing a field.
   */
  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final BannerIndicator bannerIndicator;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeableImageView shapeImageView;

  @NonNull
  public final AppCompatImageView appImageView;

  @NonNull
  public final AppCompatTextView infoTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under vipInfoTvRenewalManager, and typed as a plain TextView, unlike the two
   * AppCompatTextView fields.
   */
  @NonNull
  public final TextView labelTextView;

  /**
   * Found under vipInfoVp2Good; it is the last lookup in bind, so a failure is reported here only
   * when all eight earlier views were found.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views as given and does not check them; bind is the path that ensures each argument
   * was actually found in the layout.
   */
  public AiMeasureActivityPayVipUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textView,
      @NonNull BannerIndicator bannerIndicator,
      @NonNull ImageView imageView,
      @NonNull ShapeableImageView shapeImageView,
      @NonNull AppCompatImageView appImageView,
      @NonNull AppCompatTextView infoTextView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView labelTextView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.textView = textView;
    this.bannerIndicator = bannerIndicator;
    this.imageView = imageView;
    this.shapeImageView = shapeImageView;
    this.appImageView = appImageView;
    this.infoTextView = infoTextView;
    this.recyclerView = recyclerView;
    this.labelTextView = labelTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureActivityPayVipUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureActivityPayVipUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. When LayoutInflater attaches, it returns the parent, so
    // passing false keeps root as the layout's own root for bind, while parent is still used to
    // build its layout params.
    View root = inflater.inflate(R.layout.ai_measure_activity_pay_vip_user_info, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureActivityPayVipUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before its lookup. When a lookup returns null and breaks out, id
    // still holds the first missing view, so the order of the steps decides which view is
    // reported.
    missingId: {
      id = R.id.vipInfoExpireDate;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.vipInfoGoodIndicator;
      BannerIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.vipInfoIvBack;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.vipInfoIvHeader;
      ShapeableImageView shapeImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeImageView == null) {
        break missingId;
      }

      id = R.id.vipInfoIvLogo;
      AppCompatImageView appImageView = ViewBindings.findChildViewById(rootView, id);
      if (appImageView == null) {
        break missingId;
      }

      id = R.id.vipInfoName;
      AppCompatTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.vipInfoRvVipFeature;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vipInfoTvRenewalManager;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.vipInfoVp2Good;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AiMeasureActivityPayVipUserInfoBinding((ConstraintLayout) rootView, textView, bannerIndicator, imageView, shapeImageView, appImageView, infoTextView, recyclerView, labelTextView, viewPager);
    }
    // Turns the numeric ID into its package:type/entry resource name. For example, a layout
    // without vipInfoIvLogo fails here after the first four lookups succeed, and the message names
    // vipInfoIvLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
