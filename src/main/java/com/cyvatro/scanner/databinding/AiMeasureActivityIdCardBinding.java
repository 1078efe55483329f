/*
 * Binds the ai_measure_activity_id_card layout to 26 references: the ConstraintLayout root plus 25
 * children, among them four RoundLayout cards, front and reverse previews and thumbnails, and rows
 * of LinearLayout actions. inflate creates the tree and hands its root to bind. bind resolves the
 * 25 ids one by one in declaration order and calls the positional constructor only when all were
 * found. The first absent id aborts binding with a NullPointerException that names it; a view of
 * the wrong type aborts with ClassCastException.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.ui.common.widget.RoundLayout;

/**
 * Holds references to the ID card result views. All fields are non-null and final.
 */
public final class AiMeasureActivityIdCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child found under cl_root, separate from rootView. The lookup searches only the root's
   * children and their subtrees, so a root that itself carried cl_root would not satisfy it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RoundLayout frontCard;

  @NonNull
  public final RoundLayout backCard;

  @NonNull
  public final RoundLayout photoCard;

  @NonNull
  public final RoundLayout signCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReversePreview;

  @NonNull
  public final ImageView ivFrontPreview;

  @NonNull
  public final ImageView ivReverseThumb;

  @NonNull
  public final ImageView ivFrontThumb;

  @NonNull
  public final ImageView ivWaterMark;

  @NonNull
  public final LinearLayout llAddWaterMark;

  @NonNull
  public final LinearLayout llBlackImg;

  @NonNull
  public final LinearLayout llClipImg;

  @NonNull
  public final LinearLayout llExportMenu;

  /**
   * A ConstraintLayout placed among the LinearLayout action rows. If the layout turns the view
   * under info_layout into another class, this declaration and the lookup variable must change
   * too, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final LinearLayout llFileName;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llOriginImg;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvExportPDF;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSavePic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llFilterPage;

  /**
   * Bound by position: eight LinearLayout, six ImageView, five TextView, four RoundLayout and
   * three ConstraintLayout parameters, including rootView and infoLayout. Any swap within one type
   * compiles and silently binds the wrong view.
   */
  public AiMeasureActivityIdCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RoundLayout frontCard,
      @NonNull RoundLayout backCard, @NonNull RoundLayout photoCard,
      @NonNull RoundLayout signCard, @NonNull ImageView ivBack, @NonNull ImageView ivReversePreview,
      @NonNull ImageView ivFrontPreview, @NonNull ImageView ivReverseThumb, @NonNull ImageView ivFrontThumb,
      @NonNull ImageView ivWaterMark, @NonNull LinearLayout llAddWaterMark,
      @NonNull LinearLayout llBlackImg, @NonNull LinearLayout llClipImg,
      @NonNull LinearLayout llExportMenu, @NonNull ConstraintLayout infoLayout,
      @NonNull LinearLayout llFileName, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llOriginImg, @NonNull TextView tvExport, @NonNull TextView tvExportPDF,
      @NonNull TextView tvFileName, @NonNull TextView tvSavePic, @NonNull TextView tvTitle,
      @NonNull LinearLayout llFilterPage) {
    // Fields take the arguments verbatim. No field is derived from another, so each reference is
    // exactly the view the caller passed in that slot.
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.frontCard = frontCard;
    this.backCard = backCard;
    this.photoCard = photoCard;
    this.signCard = signCard;
    this.ivBack = ivBack;
    this.ivReversePreview = ivReversePreview;
    this.ivFrontPreview = ivFrontPreview;
    this.ivReverseThumb = ivReverseThumb;
    this.ivFrontThumb = ivFrontThumb;
    this.ivWaterMark = ivWaterMark;
    this.llAddWaterMark = llAddWaterMark;
    this.llBlackImg = llBlackImg;
    this.llClipImg = llClipImg;
    this.llExportMenu = llExportMenu;
    this.infoLayout = infoLayout;
    this.llFileName = llFileName;
    this.llFilter = llFilter;
    this.llOriginImg = llOriginImg;
    this.tvExport = tvExport;
    this.tvExportPDF = tvExportPDF;
    this.tvFileName = tvFileName;
    this.tvSavePic = tvSavePic;
    this.tvTitle = tvTitle;
    this.llFilterPage = llFilterPage;
  }

  /**
   * Returns rootView itself; clRoot is a separate child and is never what this returns.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the result is detached and has no parent-derived
   * layout params.
   */
  @NonNull
  public static AiMeasureActivityIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureActivityIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says, so the inflater returns the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.ai_measure_activity_id_card, parent, false);
    // Attaching before bind means that a bind failure leaves the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order. When several ids are absent, only the first in this order is
   * reported; for example, missing both sign_card and tv_title yields a message about sign_card.
   */
  @NonNull
  public static AiMeasureActivityIdCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.front_card;
      RoundLayout frontCard = ViewBindings.findChildViewById(rootView, id);
      if (frontCard == null) {
        break missingId;
      }

      id = R.id.back_card;
      RoundLayout backCard = ViewBindings.findChildViewById(rootView, id);
      if (backCard == null) {
        break missingId;
      }

      id = R.id.photo_card;
      RoundLayout photoCard = ViewBindings.findChildViewById(rootView, id);
      if (photoCard == null) {
        break missingId;
      }

      id = R.id.sign_card;
      RoundLayout signCard = ViewBindings.findChildViewById(rootView, id);
      if (signCard == null) {
        break missingId;
      }

      // If more than one child of the root contains a view with id iv_back, the search returns the
      // one under the earliest child. Duplicate ids in the layout therefore bind silently to the
      // first.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_reverse_preview;
      ImageView ivReversePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivReversePreview == null) {
        break missingId;
      }

      id = R.id.iv_front_preview;
      ImageView ivFrontPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontPreview == null) {
        break missingId;
      }

      id = R.id.iv_reverse_thumb;
      ImageView ivReverseThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivReverseThumb == null) {
        break missingId;
      }

      id = R.id.iv_front_thumb;
      ImageView ivFrontThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontThumb == null) {
        break missingId;
      }

      id = R.id.iv_water_mark;
      ImageView ivWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterMark == null) {
        break missingId;
      }

      id = R.id.ll_add_water_mark;
      LinearLayout llAddWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (llAddWaterMark == null) {
        break missingId;
      }

      id = R.id.ll_black_img;
      LinearLayout llBlackImg = ViewBindings.findChildViewById(rootView, id);
      if (llBlackImg == null) {
        break missingId;
      }

      id = R.id.ll_clip_img;
      LinearLayout llClipImg = ViewBindings.findChildViewById(rootView, id);
      if (llClipImg == null) {
        break missingId;
      }

      id = R.id.ll_export_menu;
      LinearLayout llExportMenu = ViewBindings.findChildViewById(rootView, id);
      if (llExportMenu == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ll_file_name;
      LinearLayout llFileName = ViewBindings.findChildViewById(rootView, id);
      if (llFileName == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_origin_img;
      LinearLayout llOriginImg = ViewBindings.findChildViewById(rootView, id);
      if (llOriginImg == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_export_pdf;
      TextView tvExportPDF = ViewBindings.findChildViewById(rootView, id);
      if (tvExportPDF == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_save_pic;
      TextView tvSavePic = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ll_filter_page is the last lookup and the last constructor argument. A new view added to
      // the layout needs both a lookup here and a matching slot in the constructor's order.
      id = R.id.ll_filter_page;
      LinearLayout llFilterPage = ViewBindings.findChildViewById(rootView, id);
      if (llFilterPage == null) {
        break missingId;
      }

      // The root cast happens only after all 25 lookups succeeded, so a wrong root type is caught
      // last.
      return new AiMeasureActivityIdCardBinding((ConstraintLayout) rootView, clRoot, frontCard,
          backCard, photoCard, signCard, ivBack, ivReversePreview, ivFrontPreview, ivReverseThumb,
          ivFrontThumb, ivWaterMark, llAddWaterMark, llBlackImg, llClipImg, llExportMenu,
          infoLayout, llFileName, llFilter, llOriginImg, tvExport, tvExportPDF, tvFileName,
          tvSavePic, tvTitle, llFilterPage);
    }
    // id still names the lookup that broke the block. For example, the message ends in
    // id/ll_filter_page when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
