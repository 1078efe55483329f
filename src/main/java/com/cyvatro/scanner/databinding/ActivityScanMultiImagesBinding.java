package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.ui.common.widget.PageNumberView;

import eightbitlab.com.blurview.BlurView;

/**
 * Binds layout activity_scan_multi_images: a ConstraintLayout root with twenty-two bound members,
 * including a BlurView, a PageNumberView, a ViewPager2 and one included section. That section is
 * wrapped in its own AiMeasureLayoutUpgradeVipBinding rather than exposed as a view. inflate
 * builds the tree and calls bind, while bind can also wrap an existing tree. bind checks every id
 * in order, binds the included section as it goes, and throws on the first absent view. Every
 * field of a returned instance is therefore non-null.
 */
public final class ActivityScanMultiImagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final BlurView blurView;

  /**
   * Typed as plain View, so whatever widget class sits at bottom_btn_cover binds without a type
   * check.
   */
  @NonNull
  public final View bottomBtnCover;

  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final PageNumberView pageNumberView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Holds the object that AiMeasureLayoutUpgradeVipBinding.bind returns for the view at
   * upgrade_vip_binding, not that view itself.
   */
  @NonNull
  public final AiMeasureLayoutUpgradeVipBinding upgradeVipBinding;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the twenty-two children and the root without checking them. Several parameters share a
   * type (ImageView, LinearLayout, TextView), so an argument swap compiles but binds the wrong
   * view.
   */
  public ActivityScanMultiImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameLayout,
      @NonNull BlurView blurView, @NonNull View bottomBtnCover, @NonNull ImageView ivBlurBg,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayout, @NonNull ImageView imageView4,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout2,
      @NonNull ImageView imageView5, @NonNull TextView textView,
      @NonNull LinearLayout linearLayout3, @NonNull PageNumberView pageNumberView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull AiMeasureLayoutUpgradeVipBinding upgradeVipBinding, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.blurView = blurView;
    this.bottomBtnCover = bottomBtnCover;
    this.ivBlurBg = ivBlurBg;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.imageView4 = imageView4;
    this.constraintLayout = constraintLayout;
    this.linearLayout2 = linearLayout2;
    this.imageView5 = imageView5;
    this.textView = textView;
    this.linearLayout3 = linearLayout3;
    this.pageNumberView = pageNumberView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.upgradeVipBinding = upgradeVipBinding;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanMultiImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanMultiImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view; addView below then attaches it only on request. A null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_scan_multi_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanMultiImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups follow a fixed order and set id before each search. A break therefore leaves id
    // at the first missing child, and the error reports that child. If frame_layout were absent,
    // for instance, only content_layout would have been found, and the message would name
    // frame_layout.
    missingId: {
      id = R.id.content_layout;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so a
      // layout whose root carried this id would still fail.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.blur_view;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bottom_btn_cover;
      // Any View subclass satisfies this lookup; only absence triggers the break.
      View bottomBtnCover = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnCover == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg;
      ImageView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.image_view2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.image_view4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.image_view5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.linear_layout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.page_number_view;
      PageNumberView pageNumberView = ViewBindings.findChildViewById(rootView, id);
      if (pageNumberView == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.upgrade_vip_binding;
      // Looked up as a plain View so that it can be handed to the nested binding's own bind
      // method.
      View upgradeVipBindingView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeVipBindingView == null) {
        break missingId;
      }
      // Binds the included section before view_pager is looked up. If this nested bind throws for
      // a view missing inside the section, its exception propagates from here and view_pager is
      // never checked.
      AiMeasureLayoutUpgradeVipBinding binding_upgradeVipBinding = AiMeasureLayoutUpgradeVipBinding.bind(upgradeVipBindingView);
      // Reused id marks the last lookup; a missing view_pager is reported after the included
      // section has already been bound.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all lookups and the nested bind succeed; the root cast requires the
      // layout root to be a ConstraintLayout.
      return new ActivityScanMultiImagesBinding((ConstraintLayout) rootView, contentLayout,
          frameLayout, blurView, bottomBtnCover, ivBlurBg, imageView2, imageView3, linearLayout,
          imageView4, constraintLayout, linearLayout2, imageView5, textView, linearLayout3,
          pageNumberView, textView2, textView3, textView4, textView5, textView6,
          binding_upgradeVipBinding, viewPager);
    }
    // getResourceName converts the failed numeric id into a package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
