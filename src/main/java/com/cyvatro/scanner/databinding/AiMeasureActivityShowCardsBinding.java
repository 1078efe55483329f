/*
 * Binds the ai_measure_activity_show_cards layout under a ConstraintLayout root: a pager frame, a
 * card ViewPager2, page number and count views, export and save labels, and back and next buttons.
 * inflate creates the tree and passes its root to bind, which resolves fourteen ids in order and
 * constructs the binding only when all exist. The first absent id raises a NullPointerException
 * that names it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.ui.common.widget.PageNumberView;

/**
 * Shares field names such as pageNumber, ivBack, llFileName, tvExport and tvSavePic with
 * AiMeasureActivityCardsBinding, but the two are unrelated types. Code written against one cannot
 * accept the other.
 */
public final class AiMeasureActivityShowCardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout pagerFrame;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final LinearLayout llExportPage;

  /**
   * The view under ll_file_name is read as a ConstraintLayout here, whereas the cards binding
   * reads that id as a LinearLayout. A change to the view's class in this layout requires this
   * declaration to change too.
   */
  @NonNull
  public final ConstraintLayout llFileName;

  @NonNull
  public final PageNumberView pageNumber;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvExportPDF;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tvSavePic;

  @NonNull
  public final TextView tvSaveLongPic;

  @NonNull
  public final ViewPager2 cardPager;

  /**
   * Plain View, so any class under view_save_large_img is accepted, and only View methods are
   * reachable through this field.
   */
  @NonNull
  public final View viewSaveLargeImg;

  /**
   * Five TextView parameters and three ConstraintLayout parameters are bound by position.
   * ivBack and nextButton are both ImageView, so swapping them compiles and binds each field
   * to the other button's view.
   */
  public AiMeasureActivityShowCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout pagerFrame, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivBack, @NonNull ImageView nextButton,
      @NonNull LinearLayout llExportPage, @NonNull ConstraintLayout llFileName,
      @NonNull PageNumberView pageNumber, @NonNull TextView tvExport,
      @NonNull TextView tvExportPDF, @NonNull TextView countText, @NonNull TextView tvSavePic,
      @NonNull TextView tvSaveLongPic, @NonNull ViewPager2 cardPager, @NonNull View viewSaveLargeImg) {
    // Each argument is stored in its same-named field; nothing is checked or derived.
    this.rootView = rootView;
    this.pagerFrame = pagerFrame;
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.nextButton = nextButton;
    this.llExportPage = llExportPage;
    this.llFileName = llFileName;
    this.pageNumber = pageNumber;
    this.tvExport = tvExport;
    this.tvExportPDF = tvExportPDF;
    this.countText = countText;
    this.tvSavePic = tvSavePic;
    this.tvSaveLongPic = tvSaveLongPic;
    this.cardPager = cardPager;
    this.viewSaveLargeImg = viewSaveLargeImg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureActivityShowCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureActivityShowCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root, not parent. Attaching, when asked,
    // follows as a separate step.
    View root = inflater.inflate(R.layout.ai_measure_activity_show_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureActivityShowCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup below sets id first, then breaks on null. The constructor call is reached only
    // if all fourteen succeed.
    missingId: {
      // pager_frame is checked first, so a tree lacking every child reports pager_frame.
      id = R.id.pager_frame;
      FrameLayout pagerFrame = ViewBindings.findChildViewById(rootView, id);
      if (pagerFrame == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.ll_export_page;
      LinearLayout llExportPage = ViewBindings.findChildViewById(rootView, id);
      if (llExportPage == null) {
        break missingId;
      }

      id = R.id.ll_file_name;
      ConstraintLayout llFileName = ViewBindings.findChildViewById(rootView, id);
      if (llFileName == null) {
        break missingId;
      }

      // page_number must be a PageNumberView. A different class there ends bind with
      // ClassCastException rather than the missing-id message.
      id = R.id.page_number;
      PageNumberView pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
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

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_save_pic;
      TextView tvSavePic = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePic == null) {
        break missingId;
      }

      id = R.id.tv_save_long_pic;
      TextView tvSaveLongPic = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveLongPic == null) {
        break missingId;
      }

      id = R.id.card_pager;
      ViewPager2 cardPager = ViewBindings.findChildViewById(rootView, id);
      if (cardPager == null) {
        break missingId;
      }

      // view_save_large_img is the last lookup, so a layout missing only this view still fails
      // after thirteen successful lookups.
      id = R.id.view_save_large_img;
      View viewSaveLargeImg = ViewBindings.findChildViewById(rootView, id);
      if (viewSaveLargeImg == null) {
        break missingId;
      }

      // The root is cast here, after all fourteen children were found.
      return new AiMeasureActivityShowCardsBinding((ConstraintLayout) rootView, pagerFrame, clRoot,
          ivBack, nextButton, llExportPage, llFileName, pageNumber, tvExport, tvExportPDF,
          countText, tvSavePic, tvSaveLongPic, cardPager, viewSaveLargeImg);
    }
    // For example, with cl_root missing, pager_frame passes and id is R.id.cl_root, so the message
    // ends in id/cl_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
