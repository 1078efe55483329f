/*
 * Binds the ai_measure_fragment_camera_preview_layout layout. Below a ConstraintLayout root it
 * finds thirty-two views, including a CameraX PreviewView, card and animation containers, five
 * ConstraintLayout Groups, a RadioGroup with two RadioButtons, a thumbnail with its count text and
 * a row of image buttons. inflate builds the tree and calls bind, which searches the ids in
 * constructor order and either constructs the binding or throws naming the first missing id. Two
 * extra fields repeat references already held, so callers may use either name for the thumbnail
 * image and the radio group.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.kitcommon.widget.StatusBar;
import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.ui.camera.preview.widget.CameraCardShowLayout;
import com.cyvatro.scanner.presentation.ui.camera.preview.widget.CameraLottieShowLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Thirty-five final fields: thirty-three come from constructor parameters and two repeat existing
 * references, so there are only thirty-two id searches plus the root.
 */
public final class AiMeasureFragmentCameraPreviewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout previewContainer;

  /**
   * Only a reference; nothing here connects the PreviewView to a camera or sets its scale type.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ConstraintLayout cardContainer;

  /**
   * Typed as the app's CameraCardShowLayout, so the view under card_show_layout must be that class
   * or a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final CameraCardShowLayout cardShowLayout;

  @NonNull
  public final ConstraintLayout lottieContainer;

  /**
   * The same rule holds for lottie_show_layout and the CameraLottieShowLayout type.
   */
  @NonNull
  public final CameraLottieShowLayout lottieShowLayout;

  /**
   * A Group draws nothing of its own; setting its visibility applies to the views it references,
   * which are listed in the layout, not here.
   */
  @NonNull
  public final Group cardGroup;

  @NonNull
  public final Group lottieGroup;

  /**
   * The view under status_bar must be the StatusBar class from the kitcommon widget package, or
   * the typed lookup throws ClassCastException.
   */
  @NonNull
  public final StatusBar statusBar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final AppCompatImageView ivFlash;

  @NonNull
  public final Group groupTopBar;

  @NonNull
  public final Group guideGroup;

  @NonNull
  public final TextView tvHint;

  /**
   * Only a reference to the list under rv_tabs; nothing here gives it an adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final RadioGroup rgScanType;

  /**
   * Found under R.id.rb_multi, while secondOptionText is found under R.id.rb_word; searching for a
   * field by its id name will not lead here.
   */
  @NonNull
  public final RadioButton firstOptionText;

  @NonNull
  public final RadioButton secondOptionText;

  @NonNull
  public final ConstraintLayout thumbnailLayout;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final TextView tvImgCount;

  @NonNull
  public final Group groupPreBottom;

  @NonNull
  public final AppCompatImageView ivAlbum;

  /**
   * takePhotoButton and captureButton are separate views under take_photo_button and
   * capture_button, though both are AppCompatImageViews.
   */
  @NonNull
  public final AppCompatImageView takePhotoButton;

  @NonNull
  public final AppCompatImageView captureButton;

  @NonNull
  public final AppCompatImageView ivSwitchCamera;

  @NonNull
  public final AppCompatImageView cameraPreviewBack;

  @NonNull
  public final ShapeableImageView previewImage;

  @NonNull
  public final AppCompatImageView ivTakeAnim;

  /**
   * The field is named backImage but is found under R.id.focus_image.
   */
  @NonNull
  public final AppCompatImageView backImage;

  /** The same view as {@link #ivThumbnail}, under the name some callers use. */
  @NonNull
  public final ShapeableImageView thumbnailImage;

  /** The same view as {@link #rgScanType}, under the name some callers use. */
  @NonNull
  public final RadioGroup modeGroup;

  /**
   * Thirty-three parameters, many sharing a type: ten AppCompatImageViews, five ConstraintLayouts
   * counting the root, five Groups, two ShapeableImageViews, two TextViews and two RadioButtons.
   * Their order must match the call in bind, since swapping two same-typed views compiles and
   * leaves fields on the wrong views.
   */
  public AiMeasureFragmentCameraPreviewLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout previewContainer,
      @NonNull PreviewView previewView,
      @NonNull ConstraintLayout cardContainer,
      @NonNull CameraCardShowLayout cardShowLayout,
      @NonNull ConstraintLayout lottieContainer,
      @NonNull CameraLottieShowLayout lottieShowLayout,
      @NonNull Group cardGroup,
      @NonNull Group lottieGroup,
      @NonNull StatusBar statusBar,
      @NonNull LinearLayout topLayout,
      @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivGuide,
      @NonNull AppCompatImageView ivFlash,
      @NonNull Group groupTopBar,
      @NonNull Group guideGroup,
      @NonNull TextView tvHint,
      @NonNull RecyclerView rvTabs,
      @NonNull RadioGroup rgScanType,
      @NonNull RadioButton firstOptionText,
      @NonNull RadioButton secondOptionText,
      @NonNull ConstraintLayout thumbnailLayout,
      @NonNull ShapeableImageView ivThumbnail,
      @NonNull TextView tvImgCount,
      @NonNull Group groupPreBottom,
      @NonNull AppCompatImageView ivAlbum,
      @NonNull AppCompatImageView takePhotoButton,
      @NonNull AppCompatImageView captureButton,
      @NonNull AppCompatImageView ivSwitchCamera,
      @NonNull AppCompatImageView cameraPreviewBack,
      @NonNull ShapeableImageView previewImage,
      @NonNull AppCompatImageView ivTakeAnim,
      @NonNull AppCompatImageView backImage) {
    this.rootLayout = rootLayout;
    this.previewContainer = previewContainer;
    this.previewView = previewView;
    this.cardContainer = cardContainer;
    this.cardShowLayout = cardShowLayout;
    this.lottieContainer = lottieContainer;
    this.lottieShowLayout = lottieShowLayout;
    this.cardGroup = cardGroup;
    this.lottieGroup = lottieGroup;
    this.statusBar = statusBar;
    this.topLayout = topLayout;
    this.ivClose = ivClose;
    this.ivGuide = ivGuide;
    this.ivFlash = ivFlash;
    this.groupTopBar = groupTopBar;
    this.guideGroup = guideGroup;
    this.tvHint = tvHint;
    this.rvTabs = rvTabs;
    this.rgScanType = rgScanType;
    this.firstOptionText = firstOptionText;
    this.secondOptionText = secondOptionText;
    this.thumbnailLayout = thumbnailLayout;
    this.ivThumbnail = ivThumbnail;
    this.tvImgCount = tvImgCount;
    this.groupPreBottom = groupPreBottom;
    this.ivAlbum = ivAlbum;
    this.takePhotoButton = takePhotoButton;
    this.captureButton = captureButton;
    this.ivSwitchCamera = ivSwitchCamera;
    this.cameraPreviewBack = cameraPreviewBack;
    this.previewImage = previewImage;
    this.ivTakeAnim = ivTakeAnim;
    this.backImage = backImage;
    // The two repeated fields take no parameter of their own; they are copied from ivThumbnail and
    // rgScanType, so they always equal those fields.
    this.thumbnailImage = ivThumbnail;
    this.modeGroup = rgScanType;
  }

  /**
   * Declared as returning ConstraintLayout rather than View, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AiMeasureFragmentCameraPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the root element are not resolved and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentCameraPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies the root's layout parameters, and the
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.ai_measure_fragment_camera_preview_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentCameraPreviewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each search writes its id into id first, so a break leaves id at the first missing view and
    // none of the later searches run.
    missingId: {
      // findChildViewById looks only below rootView and returns null for an absent id. A view of
      // the wrong class under a found id throws ClassCastException instead of breaking out.
      id = R.id.preview_container;
      ConstraintLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_show_layout;
      CameraCardShowLayout cardShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardShowLayout == null) {
        break missingId;
      }

      id = R.id.lottie_container;
      ConstraintLayout lottieContainer = ViewBindings.findChildViewById(rootView, id);
      if (lottieContainer == null) {
        break missingId;
      }

      id = R.id.lottie_show_layout;
      CameraLottieShowLayout lottieShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (lottieShowLayout == null) {
        break missingId;
      }

      // Groups are searched like any other view, so a layout without card_group fails here even
      // though a Group only references other views.
      id = R.id.card_group;
      Group cardGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardGroup == null) {
        break missingId;
      }

      id = R.id.lottie_group;
      Group lottieGroup = ViewBindings.findChildViewById(rootView, id);
      if (lottieGroup == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      AppCompatImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.group_top_bar;
      Group groupTopBar = ViewBindings.findChildViewById(rootView, id);
      if (groupTopBar == null) {
        break missingId;
      }

      id = R.id.guide_group;
      Group guideGroup = ViewBindings.findChildViewById(rootView, id);
      if (guideGroup == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.rv_tabs;
      RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.rg_scan_type;
      RadioGroup rgScanType = ViewBindings.findChildViewById(rootView, id);
      if (rgScanType == null) {
        break missingId;
      }

      // rb_multi is searched before rb_word, matching the order firstOptionText then
      // secondOptionText in the constructor.
      id = R.id.rb_multi;
      RadioButton firstOptionText = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionText == null) {
        break missingId;
      }

      id = R.id.rb_word;
      RadioButton secondOptionText = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionText == null) {
        break missingId;
      }

      id = R.id.thumbnail_layout;
      ConstraintLayout thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLayout == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_img_count;
      TextView tvImgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImgCount == null) {
        break missingId;
      }

      id = R.id.group_pre_bottom;
      Group groupPreBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupPreBottom == null) {
        break missingId;
      }

      id = R.id.iv_album;
      AppCompatImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      AppCompatImageView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.capture_button;
      AppCompatImageView captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.iv_switch_camera;
      AppCompatImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.camera_preview_back;
      AppCompatImageView cameraPreviewBack = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewBack == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ShapeableImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.iv_take_anim;
      AppCompatImageView ivTakeAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeAnim == null) {
        break missingId;
      }

      // The last search; if every other id is present and focus_image is not, the message ends in
      // id/focus_image.
      id = R.id.focus_image;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // thirty-two searches passed.
      return new AiMeasureFragmentCameraPreviewLayoutBinding((ConstraintLayout) rootView, previewContainer, previewView, cardContainer, cardShowLayout, lottieContainer, lottieShowLayout, cardGroup, lottieGroup, statusBar, topLayout, ivClose, ivGuide, ivFlash, groupTopBar, guideGroup, tvHint, rvTabs, rgScanType, firstOptionText, secondOptionText, thumbnailLayout, ivThumbnail, tvImgCount, groupPreBottom, ivAlbum, takePhotoButton, captureButton, ivSwitchCamera, cameraPreviewBack, previewImage, ivTakeAnim, backImage);
    }
    // For a tree missing both iv_flash and iv_album, searching stops at iv_flash. id is then
    // R.id.iv_flash, and iv_album goes unreported until the first is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
