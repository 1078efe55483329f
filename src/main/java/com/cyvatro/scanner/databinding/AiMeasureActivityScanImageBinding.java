/*
 * Binds the ai_measure_activity_scan_image layout to typed references, including a crop view, a
 * blur view, a Lottie loading animation and a nested binding built from the view under vip_layout.
 * inflate creates the tree and passes its root to bind, which resolves 26 ids in order. For
 * vip_layout, bind hands the found view to AiMeasureLayoutUpgradeVipBinding.bind before continuing
 * with the rest. Only when all lookups succeed does bind call the 27-argument constructor, which
 * also fills three alias fields from arguments it already received; a missing id ends binding with
 * a NullPointerException naming it.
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

public final class AiMeasureActivityScanImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout previewFrame;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final View bottomBtnCover;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView ivCrop;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ImageView ivClipImg;

  @NonNull
  public final LinearLayout llReTakePhoto;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout captureRow;

  @NonNull
  public final ImageView ivReTakePhoto;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final LinearLayout llClipImg;

  /**
   * The view under loading_animation must be a LottieAnimationView or a subclass, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView modeText;

  @NonNull
  public final TextView tvClipImg;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvReTakePhoto;

  @NonNull
  public final TextView tvExportPDF;

  /**
   * Typed as AiMeasureLayoutUpgradeVipBinding rather than as a view class, so the constructor
   * receives that object already built.
   */
  @NonNull
  public final AiMeasureLayoutUpgradeVipBinding vipLayout;

  @NonNull
  public final LinearLayout llExportPage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFileName;

  @NonNull
  public final LinearLayout llRotateImg;

  @NonNull
  public final TextView tvExportWord;

  /** The same view as {@link #cropImageView}, under the name some callers use. */
  @NonNull
  public final CropImageView cropImage;

  /** The same view as {@link #ivPreview}, under the name some callers use. */
  @NonNull
  public final ImageView closeButton;

  /** The same view as {@link #rootView}, under the name some callers use. */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound by position: six TextView parameters and four ImageView parameters (ivCrop, ivPreview,
   * ivClipImg, ivReTakePhoto). A swap within a type compiles unnoticed. bottomBtnCover is a plain
   * View and accepts any subclass.
   */
  public AiMeasureActivityScanImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout previewFrame, @NonNull BlurView blurView, @NonNull View bottomBtnCover,
      @NonNull CropImageView cropImageView, @NonNull ImageView ivCrop,
      @NonNull ImageView ivPreview, @NonNull LinearLayout topBar,
      @NonNull ImageView ivClipImg, @NonNull LinearLayout llReTakePhoto,
      @NonNull ConstraintLayout container, @NonNull LinearLayout captureRow,
      @NonNull ImageView ivReTakePhoto, @NonNull TextView tvFileName, @NonNull LinearLayout llClipImg,
      @NonNull LottieAnimationView loadingAnimation, @NonNull TextView modeText,
      @NonNull TextView tvClipImg, @NonNull TextView tvScan, @NonNull TextView tvReTakePhoto,
      @NonNull TextView tvExportPDF, @NonNull AiMeasureLayoutUpgradeVipBinding vipLayout,
      @NonNull LinearLayout llExportPage, @NonNull ImageView ivBack,
      @NonNull LinearLayout llFileName, @NonNull LinearLayout llRotateImg,
      @NonNull TextView tvExportWord) {
    // Each of the 27 arguments lands in its own field with no checks, and null from a direct
    // caller is stored as is.
    this.rootView = rootView;
    this.previewFrame = previewFrame;
    this.blurView = blurView;
    this.bottomBtnCover = bottomBtnCover;
    this.cropImageView = cropImageView;
    this.ivCrop = ivCrop;
    this.ivPreview = ivPreview;
    this.topBar = topBar;
    this.ivClipImg = ivClipImg;
    this.llReTakePhoto = llReTakePhoto;
    this.container = container;
    this.captureRow = captureRow;
    this.ivReTakePhoto = ivReTakePhoto;
    this.tvFileName = tvFileName;
    this.llClipImg = llClipImg;
    this.loadingAnimation = loadingAnimation;
    this.modeText = modeText;
    this.tvClipImg = tvClipImg;
    this.tvScan = tvScan;
    this.tvReTakePhoto = tvReTakePhoto;
    this.tvExportPDF = tvExportPDF;
    this.vipLayout = vipLayout;
    this.llExportPage = llExportPage;
    this.ivBack = ivBack;
    this.llFileName = llFileName;
    this.llRotateImg = llRotateImg;
    this.tvExportWord = tvExportWord;
    // All fields are final, so after construction an alias and its source can never come to refer
    // to different views.
    this.cropImage = cropImageView;
    this.closeButton = ivPreview;
    this.rootLayout = rootView;
  }

  /**
   * Returns rootView, which is also reachable as rootLayout; both fields hold the same object.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureActivityScanImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureActivityScanImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent, when present, only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.ai_measure_activity_scan_image, parent, false);
    // The root is added before bind, so a failed bind still leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On success, the only exit from the labeled block is the return; on failure, a break leads to
   * the exception.
   */
  @NonNull
  public static AiMeasureActivityScanImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // preview_frame is searched first, so a root with none of these views reports preview_frame.
      id = R.id.preview_frame;
      FrameLayout previewFrame = ViewBindings.findChildViewById(rootView, id);
      if (previewFrame == null) {
        break missingId;
      }

      id = R.id.blur_view;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bottom_btn_cover;
      View bottomBtnCover = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnCover == null) {
        break missingId;
      }

      // The view under crop_image_view becomes both cropImageView and, through the constructor,
      // cropImage; no second lookup happens.
      id = R.id.crop_image_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.iv_crop;
      ImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      // The view under iv_preview is stored twice, as ivPreview and as closeButton.
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.iv_clip_img;
      ImageView ivClipImg = ViewBindings.findChildViewById(rootView, id);
      if (ivClipImg == null) {
        break missingId;
      }

      id = R.id.ll_re_take_photo;
      LinearLayout llReTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llReTakePhoto == null) {
        break missingId;
      }

      // An id named container must resolve to a ConstraintLayout below the root. The search starts
      // at the root's children, so this is never the root itself.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.capture_row;
      LinearLayout captureRow = ViewBindings.findChildViewById(rootView, id);
      if (captureRow == null) {
        break missingId;
      }

      id = R.id.iv_re_take_photo;
      ImageView ivReTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivReTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.ll_clip_img;
      LinearLayout llClipImg = ViewBindings.findChildViewById(rootView, id);
      if (llClipImg == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.mode_text;
      TextView modeText = ViewBindings.findChildViewById(rootView, id);
      if (modeText == null) {
        break missingId;
      }

      id = R.id.tv_clip_img;
      TextView tvClipImg = ViewBindings.findChildViewById(rootView, id);
      if (tvClipImg == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_re_take_photo;
      TextView tvReTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvReTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_export_pdf;
      TextView tvExportPDF = ViewBindings.findChildViewById(rootView, id);
      if (tvExportPDF == null) {
        break missingId;
      }

      // vip_layout is read as a plain View, so its class is not checked here; the nested bind
      // decides what it needs from it.
      id = R.id.vip_layout;
      View vipLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (vipLayoutView == null) {
        break missingId;
      }
      // The nested binding is built before the remaining five lookups run. Whatever it throws
      // leaves this method at once, without reaching the missing-id message below.
      AiMeasureLayoutUpgradeVipBinding binding_vipLayout = AiMeasureLayoutUpgradeVipBinding.bind(vipLayoutView);
      // id is reassigned here, so if a later lookup fails, the message names that later view, not
      // vip_layout.
      id = R.id.ll_export_page;
      LinearLayout llExportPage = ViewBindings.findChildViewById(rootView, id);
      if (llExportPage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_file_name;
      LinearLayout llFileName = ViewBindings.findChildViewById(rootView, id);
      if (llFileName == null) {
        break missingId;
      }

      id = R.id.ll_rotate_img;
      LinearLayout llRotateImg = ViewBindings.findChildViewById(rootView, id);
      if (llRotateImg == null) {
        break missingId;
      }

      // tv_export_word is the last lookup, and tvExportWord is the last constructor argument.
      id = R.id.tv_export_word;
      TextView tvExportWord = ViewBindings.findChildViewById(rootView, id);
      if (tvExportWord == null) {
        break missingId;
      }

      // binding_vipLayout goes in the vipLayout slot. The root cast happens only here, after all
      // 26 lookups and the nested bind.
      return new AiMeasureActivityScanImageBinding((ConstraintLayout) rootView, previewFrame,
          blurView, bottomBtnCover, cropImageView, ivCrop, ivPreview, topBar, ivClipImg,
          llReTakePhoto, container, captureRow, ivReTakePhoto, tvFileName, llClipImg,
          loadingAnimation, modeText, tvClipImg, tvScan, tvReTakePhoto, tvExportPDF,
          binding_vipLayout, llExportPage, ivBack, llFileName, llRotateImg, tvExportWord);
    }
    // Only reached by a break, so id is one of the 26 ids looked up in the block. For example, a
    // layout without ll_rotate_img gives a message ending in id/ll_rotate_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
