/*
 * Binds layout ai_measure_activity_card_crop: a ConstraintLayout root with a back image,
 * LinearLayouts llCrop and llRotate, a PageNumberView, three TextViews and a ViewPager2. inflate
 * creates the tree and calls bind, and bind can also wrap a tree built elsewhere. bind resolves
 * the eight children by id in a fixed order and throws on the first one missing. Any instance it
 * returns has no null field.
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

public final class AiMeasureActivityCardCropBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCrop;

  @NonNull
  public final LinearLayout llRotate;

  /**
   * The view at page_number_view must be a PageNumberView, or bind throws ClassCastException.
   */
  @NonNull
  public final PageNumberView pageNumberView;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores the references. llCrop and llRotate share a type, as do the TextViews, so a
   * swapped pair compiles unnoticed.
   */
  public AiMeasureActivityCardCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llCrop, @NonNull LinearLayout llRotate,
      @NonNull PageNumberView pageNumberView, @NonNull TextView tvDone,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llCrop = llCrop;
    this.llRotate = llRotate;
    this.pageNumberView = pageNumberView;
    this.tvDone = tvDone;
    this.textView = textView;
    this.textView2 = textView2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureActivityCardCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureActivityCardCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing here; a non-null parent only lends layout params. The explicit
    // addView below attaches the view on request and throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.ai_measure_activity_card_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureActivityCardCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break leaves the id that failed. A layout lacking
    // tv_done, for example, passes four lookups and then reports tv_done.
    missingId: {
      id = R.id.iv_back;
      // ViewBindings.findChildViewById searches only the root's descendants and yields null when
      // none has the id; a descendant of the wrong class throws ClassCastException on this
      // assignment.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_crop;
      LinearLayout llCrop = ViewBindings.findChildViewById(rootView, id);
      if (llCrop == null) {
        break missingId;
      }

      id = R.id.ll_rotate;
      LinearLayout llRotate = ViewBindings.findChildViewById(rootView, id);
      if (llRotate == null) {
        break missingId;
      }

      id = R.id.page_number_view;
      PageNumberView pageNumberView = ViewBindings.findChildViewById(rootView, id);
      if (pageNumberView == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the layout root must be a ConstraintLayout for
      // this cast to pass.
      return new AiMeasureActivityCardCropBinding((ConstraintLayout) rootView, ivBack, llCrop,
          llRotate, pageNumberView, tvDone, textView, textView2, viewPager);
    }
    // Converts the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
