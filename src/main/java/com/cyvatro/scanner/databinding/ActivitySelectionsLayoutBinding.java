package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.ui.common.widget.PageNumberView;

/**
 * Holds references to the selections layout views. All fields are non-null and final.
 */
public final class ActivitySelectionsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PageNumberView pageNumberView;

  @NonNull
  public final AppCompatImageView qr;

  @NonNull
  public final AppCompatImageView retry;

  @NonNull
  public final LinearLayout rotateBtn;

  @NonNull
  public final LinearLayout rv;

  @NonNull
  public final LinearLayout select;

  @NonNull
  public final RecyclerView topicRecycleView;

  @NonNull
  public final RadioGroup typeRadioGroup;

  /**
   * Only stores the references, in the order given. Adjacent arguments of the same type, such as
   * the LinearLayouts, can be swapped without a compile error.
   */
  public ActivitySelectionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageNumberView pageNumberView,
      @NonNull AppCompatImageView qr, @NonNull AppCompatImageView retry,
      @NonNull LinearLayout rotateBtn, @NonNull LinearLayout rv, @NonNull LinearLayout select,
      @NonNull RecyclerView topicRecycleView, @NonNull RadioGroup typeRadioGroup) {
    this.rootView = rootView;
    this.pageNumberView = pageNumberView;
    this.qr = qr;
    this.retry = retry;
    this.rotateBtn = rotateBtn;
    this.rv = rv;
    this.select = select;
    this.topicRecycleView = topicRecycleView;
    this.typeRadioGroup = typeRadioGroup;
  }

  /**
   * Returns the outer ConstraintLayout, the view to pass to setContentView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
