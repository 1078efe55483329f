/*
 * Wraps the views of the ai_measure_activity_cards layout in one object of typed final references.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up 21 child
 * ids one after another and, only when all are found, calls the positional constructor with the
 * root cast to ConstraintLayout. The first id with no matching view stops binding and is named in
 * a NullPointerException. Once built, the binding holds no state beyond these references.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.ui.common.widget.PageNumberView;

public final class AiMeasureActivityCardsBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns. bind fills it by casting the view it was handed,
   * so a root that is not a ConstraintLayout fails with ClassCastException, and only after every
   * child lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardsLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFileName;

  @NonNull
  public final AppCompatTextView llAllApply;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llOriginImg;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llBlackImg;

  @NonNull
  public final LinearLayout llClipImg;

  @NonNull
  public final LinearLayout llAddWaterMark;

  @NonNull
  public final PageNumberView pageNumber;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvExportPDF;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvSavePic;

  @NonNull
  public final TextView tvSaveLargePic;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 resultPage;

  /**
   * Arguments bind by position. Seven TextView-typed parameters (llAllApply is an
   * AppCompatTextView, a TextView subclass) and seven LinearLayout parameters sit close together,
   * so passing two in the wrong order still compiles and binds the wrong view.
   */
  public AiMeasureActivityCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardsLayout, @NonNull ConstraintLayout emptyLayout,
      @NonNull ImageView ivBack, @NonNull LinearLayout llFileName,
      @NonNull AppCompatTextView llAllApply, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llOriginImg, @NonNull LinearLayout infoPanel,
      @NonNull ConstraintLayout clRoot, @NonNull LinearLayout llBlackImg,
      @NonNull LinearLayout llClipImg, @NonNull LinearLayout llAddWaterMark,
      @NonNull PageNumberView pageNumber, @NonNull TextView count, @NonNull TextView tvExport,
      @NonNull TextView tvExportPDF, @NonNull TextView nameText, @NonNull TextView tvSavePic,
      @NonNull TextView tvSaveLargePic, @NonNull View divider, @NonNull ViewPager2 resultPage) {
    // Fields are copied from the parameters with no checks. The @NonNull marks are lint hints and
    // are not enforced at run time, so a direct caller that passes null leaves that field null.
    this.rootView = rootView;
    this.cardsLayout = cardsLayout;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.llFileName = llFileName;
    this.llAllApply = llAllApply;
    this.llFilter = llFilter;
    this.llOriginImg = llOriginImg;
    this.infoPanel = infoPanel;
    this.clRoot = clRoot;
    this.llBlackImg = llBlackImg;
    this.llClipImg = llClipImg;
    this.llAddWaterMark = llAddWaterMark;
    this.pageNumber = pageNumber;
    this.count = count;
    this.tvExport = tvExport;
    this.tvExportPDF = tvExportPDF;
    this.nameText = nameText;
    this.tvSavePic = tvSavePic;
    this.tvSaveLargePic = tvSaveLargePic;
    this.divider = divider;
    this.resultPage = resultPage;
  }

  /**
   * Returns the same object bind received, so after inflate this is the freshly inflated layout
   * root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params from the root's layout_ attributes, and
   * the view is left detached.
   */
  @NonNull
  public static AiMeasureActivityCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. With true and a null parent, the
   * addView call below throws NullPointerException.
   */
  @NonNull
  public static AiMeasureActivityCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater uses parent only to build fitting layout
    // params and returns the layout root itself rather than parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.ai_measure_activity_cards, parent, false);
    // The view joins parent before bind runs, so if bind then throws for a missing id, the root
    // stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if all 21 ids resolve. Checking stops at the first gap, so the order written
   * here decides which id the exception names when several are absent.
   */
  @NonNull
  public static AiMeasureActivityCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // break missingId jumps past the return to the error path, with id still set to the lookup
    // that failed. The String local of the same name further down does not clash, because labels
    // live in their own namespace.
    missingId: {
      // id is set before each lookup so the error path can name it. With cards_layout present and
      // empty_layout absent, the block breaks with id equal to R.id.empty_layout, and the message
      // ends in id/empty_layout.
      id = R.id.cards_layout;
      // The result type comes from the variable, so a view found under this id that is not a
      // ConstraintLayout raises ClassCastException here instead of taking the null path.
      ConstraintLayout cardsLayout = ViewBindings.findChildViewById(rootView, id);
      // A null stops the block at once, and the ids after this one are never searched.
      if (cardsLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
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

      id = R.id.ll_all_apply;
      AppCompatTextView llAllApply = ViewBindings.findChildViewById(rootView, id);
      if (llAllApply == null) {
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

      id = R.id.info_panel;
      LinearLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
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

      id = R.id.ll_add_water_mark;
      LinearLayout llAddWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (llAddWaterMark == null) {
        break missingId;
      }

      id = R.id.page_number;
      PageNumberView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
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

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_save_pic;
      TextView tvSavePic = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePic == null) {
        break missingId;
      }

      id = R.id.tv_save_large_pic;
      TextView tvSaveLargePic = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveLargePic == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.result_page;
      ViewPager2 resultPage = ViewBindings.findChildViewById(rootView, id);
      if (resultPage == null) {
        break missingId;
      }

      return new AiMeasureActivityCardsBinding((ConstraintLayout) rootView, cardsLayout,
          emptyLayout, ivBack, llFileName, llAllApply, llFilter, llOriginImg, infoPanel, clRoot,
          llBlackImg, llClipImg, llAddWaterMark, pageNumber, count, tvExport, tvExportPDF, nameText,
          tvSavePic, tvSaveLargePic, divider, resultPage);
    }
    // Reached only through a break, so id always holds one of the ids looked up above.
    // getResourceName expands it into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind or inflate never receive a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
