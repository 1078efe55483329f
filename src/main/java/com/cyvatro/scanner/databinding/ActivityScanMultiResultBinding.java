/*
 * Binds layout activity_scan_multi_result: a ConstraintLayout root holding a back image, a
 * PageNumberView, a ViewPager2, two text views, five LinearLayouts and the ConstraintLayout
 * llFileName. inflate produces the view tree and passes it to bind, and bind can also wrap an
 * existing tree directly. bind resolves each child by id and aborts with an exception at the first
 * one that is not present. Callers therefore never see a binding with an unset field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.ui.common.widget.PageNumberView;

public final class ActivityScanMultiResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llTranslate;

  /**
   * Typed as ConstraintLayout, so the view with id ll_file_name must be a ConstraintLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llFileName;

  @NonNull
  public final LinearLayout lltoPdf;

  @NonNull
  public final LinearLayout llChooseText;

  @NonNull
  public final LinearLayout lltoWord;

  @NonNull
  public final PageNumberView pageNumberView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assignment only; the LinearLayout parameters are interchangeable to the compiler, so their
   * order at a call site must match the field names.
   */
  public ActivityScanMultiResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llTranslate, @NonNull ConstraintLayout llFileName,
      @NonNull LinearLayout lltoPdf, @NonNull LinearLayout llChooseText,
      @NonNull LinearLayout lltoWord, @NonNull PageNumberView pageNumberView,
      @NonNull TextView textView, @NonNull TextView tvSave, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llCopy = llCopy;
    this.llTranslate = llTranslate;
    this.llFileName = llFileName;
    this.lltoPdf = lltoPdf;
    this.llChooseText = llChooseText;
    this.lltoWord = lltoWord;
    this.pageNumberView = pageNumberView;
    this.textView = textView;
    this.tvSave = tvSave;
    this.viewPager = viewPager;
  }

  /**
   * Returns rootView, the outer ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanMultiResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanMultiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends layout params during inflation; the view is attached only through
    // the explicit addView call, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_scan_multi_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanMultiResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id first, so when a break leaves this block, id names the first view not
    // found. For example, a layout without ll_translate passes the iv_back and ll_copy lookups and
    // then reports ll_translate.
    missingId: {
      id = R.id.iv_back;
      // ViewBindings.findChildViewById returns null when no descendant has the id; a descendant of
      // the wrong class throws ClassCastException on this assignment instead.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_translate;
      LinearLayout llTranslate = ViewBindings.findChildViewById(rootView, id);
      if (llTranslate == null) {
        break missingId;
      }

      id = R.id.ll_file_name;
      ConstraintLayout llFileName = ViewBindings.findChildViewById(rootView, id);
      if (llFileName == null) {
        break missingId;
      }

      // The id here is llto_pdf, and llto_word below follows the same spelling; the layout must
      // use exactly these names.
      id = R.id.llto_pdf;
      LinearLayout lltoPdf = ViewBindings.findChildViewById(rootView, id);
      if (lltoPdf == null) {
        break missingId;
      }

      id = R.id.ll_choose_text;
      LinearLayout llChooseText = ViewBindings.findChildViewById(rootView, id);
      if (llChooseText == null) {
        break missingId;
      }

      id = R.id.llto_word;
      LinearLayout lltoWord = ViewBindings.findChildViewById(rootView, id);
      if (lltoWord == null) {
        break missingId;
      }

      id = R.id.page_number_view;
      PageNumberView pageNumberView = ViewBindings.findChildViewById(rootView, id);
      if (pageNumberView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all eleven children are found; the root must itself be a ConstraintLayout,
      // or this cast throws.
      return new ActivityScanMultiResultBinding((ConstraintLayout) rootView, ivBack, llCopy,
          llTranslate, llFileName, lltoPdf, llChooseText, lltoWord, pageNumberView, textView,
          tvSave, viewPager);
    }
    // Builds a readable resource name from the failed id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
