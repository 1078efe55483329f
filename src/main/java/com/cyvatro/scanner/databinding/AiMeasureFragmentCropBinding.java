/*
 * Binds the ai_measure_fragment_crop layout. Below a ConstraintLayout root it finds seventeen
 * views, among them a BlurView, a smartcropper CropImageView and a Lottie animation view, plus one
 * included layout wrapped in a nested AiMeasureLayoutUpgradeVipBinding. inflate builds the tree
 * and calls bind, which searches the ids in constructor order, binds the included layout last, and
 * throws naming the first missing id. Five extra fields repeat references already held, so several
 * views answer to two names.
 */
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
import com.airbnb.lottie.LottieAnimationView;
import com.cyvatro.scanner.R;
import eightbitlab.com.blurview.BlurView;
import me.pqpo.smartcropperlib.view.CropImageView;

/**
 * Twenty-four final fields: nineteen from constructor parameters and five that repeat some of
 * those references.
 */
public final class AiMeasureFragmentCropBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Only a reference; nothing here configures the BlurView.
   */
  @NonNull
  public final BlurView blurView;

  /**
   * The CropImageView from the smartcropper library gets no image or crop points here.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView flipImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final LinearLayout llReTakePhoto;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout llClipImg;

  @NonNull
  public final ImageView confirmImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout llRotateImg;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView sizeText;

  /**
   * Held as plain View, so any view class under bottom_btn_cover passes the lookup.
   */
  @NonNull
  public final View bottomBtnCover;

  /**
   * Only a reference; nothing here loads or starts the Lottie animation.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * A nested binding rather than a view: bind finds the view under upgrade_vip_binding and passes
   * it to AiMeasureLayoutUpgradeVipBinding.bind, and the inner views are reached through this
   * field.
   */
  @NonNull
  public final AiMeasureLayoutUpgradeVipBinding upgradeVipBinding;

  /** The same view as {@link #flipImage}, under the name some callers use. */
  @NonNull
  public final ImageView ivCrop;

  /** The same view as {@link #upgradeVipBinding}, under the name some callers use. */
  @NonNull
  public final AiMeasureLayoutUpgradeVipBinding unlockLayout;

  /** The same view as {@link #llReTakePhoto}, under the name some callers use. */
  @NonNull
  public final LinearLayout btnPrimary;

  /** The same view as {@link #llClipImg}, under the name some callers use. */
  @NonNull
  public final LinearLayout btnSecondary;

  /** The same view as {@link #llRotateImg}, under the name some callers use. */
  @NonNull
  public final LinearLayout btnTertiary;

  /**
   * Nineteen parameters, several sharing a type: five ImageViews, four TextViews and three
   * LinearLayouts. The order must match the call in bind, since a swap compiles and leaves fields
   * on the wrong views.
   */
  public AiMeasureFragmentCropBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout contentLayout,
      @NonNull BlurView blurView,
      @NonNull CropImageView cropImageView,
      @NonNull ImageView flipImage,
      @NonNull ImageView ivBack,
      @NonNull TextView tvScan,
      @NonNull LinearLayout llReTakePhoto,
      @NonNull ImageView closeImage,
      @NonNull TextView titleText,
      @NonNull LinearLayout llClipImg,
      @NonNull ImageView confirmImage,
      @NonNull TextView hintText,
      @NonNull LinearLayout llRotateImg,
      @NonNull ImageView backImage,
      @NonNull TextView sizeText,
      @NonNull View bottomBtnCover,
      @NonNull LottieAnimationView loadingAnimation,
      @NonNull AiMeasureLayoutUpgradeVipBinding upgradeVipBinding) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.blurView = blurView;
    this.cropImageView = cropImageView;
    this.flipImage = flipImage;
    this.ivBack = ivBack;
    this.tvScan = tvScan;
    this.llReTakePhoto = llReTakePhoto;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.llClipImg = llClipImg;
    this.confirmImage = confirmImage;
    this.hintText = hintText;
    this.llRotateImg = llRotateImg;
    this.backImage = backImage;
    this.sizeText = sizeText;
    this.bottomBtnCover = bottomBtnCover;
    this.loadingAnimation = loadingAnimation;
    this.upgradeVipBinding = upgradeVipBinding;
    // The five repeated fields take no parameters; they copy flipImage, upgradeVipBinding,
    // llReTakePhoto, llClipImg and llRotateImg, so each pair always holds one object.
    this.ivCrop = flipImage;
    this.unlockLayout = upgradeVipBinding;
    this.btnPrimary = llReTakePhoto;
    this.btnSecondary = llClipImg;
    this.btnTertiary = llRotateImg;
  }

  /**
   * Declared as returning ConstraintLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AiMeasureFragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.ai_measure_fragment_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each search writes its id first, so a break leaves id at the first missing view and skips
    // the rest, including the nested bind.
    missingId: {
      // Here content_layout must be a FrameLayout; another class throws ClassCastException rather
      // than breaking out.
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.blur_view;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.crop_image_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.flip_image;
      ImageView flipImage = ViewBindings.findChildViewById(rootView, id);
      if (flipImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.ll_re_take_photo;
      LinearLayout llReTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llReTakePhoto == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ll_clip_img;
      LinearLayout llClipImg = ViewBindings.findChildViewById(rootView, id);
      if (llClipImg == null) {
        break missingId;
      }

      id = R.id.confirm_image;
      ImageView confirmImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmImage == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.ll_rotate_img;
      LinearLayout llRotateImg = ViewBindings.findChildViewById(rootView, id);
      if (llRotateImg == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.size_text;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.bottom_btn_cover;
      View bottomBtnCover = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnCover == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.upgrade_vip_binding;
      // Found as plain View first, so a missing include breaks out like any other id before the
      // nested bind runs.
      View upgradeVipBinding = ViewBindings.findChildViewById(rootView, id);
      if (upgradeVipBinding == null) {
        break missingId;
      }
      // Whatever the nested bind throws passes straight out of this method, past the missingId
      // handling below.
      AiMeasureLayoutUpgradeVipBinding binding_upgradeVipBinding = AiMeasureLayoutUpgradeVipBinding.bind(upgradeVipBinding);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AiMeasureFragmentCropBinding((ConstraintLayout) rootView, contentLayout, blurView, cropImageView, flipImage, ivBack, tvScan, llReTakePhoto, closeImage, titleText, llClipImg, confirmImage, hintText, llRotateImg, backImage, sizeText, bottomBtnCover, loadingAnimation, binding_upgradeVipBinding);
    }
    // For a tree lacking only hint_text, id is R.id.hint_text here and the message ends in
    // id/hint_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
