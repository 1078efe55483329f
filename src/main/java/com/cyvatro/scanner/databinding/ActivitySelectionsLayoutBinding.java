/*
 * Binds layout activity_selections_layout: a ConstraintLayout root with a PageNumberView, two
 * AppCompatImageViews, three LinearLayouts, a RecyclerView and a RadioGroup. inflate builds the
 * tree and calls bind, and bind alone can wrap a tree that already exists. bind looks up all eight
 * children by id in order and throws on the first one it cannot find. A returned binding therefore
 * has every field set.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.ui.common.widget.PageNumberView;

public final class ActivitySelectionsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The id is fl_go_or_back, but the view found there must be a PageNumberView, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final PageNumberView flGoOrBack;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llChoice;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Only copies the references; three LinearLayout arguments in a row mean a swapped pair compiles
   * silently.
   */
  public ActivitySelectionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageNumberView flGoOrBack,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llChoice, @NonNull LinearLayout llCopy, @NonNull LinearLayout llShare,
      @NonNull RecyclerView recyclerView, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.flGoOrBack = flGoOrBack;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.llChoice = llChoice;
    this.llCopy = llCopy;
    this.llShare = llShare;
    this.recyclerView = recyclerView;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, supplies layout params during inflation; the view is attached later
    // by addView, and only when attachToParent is true. That call throws NullPointerException when
    // the parent is null.
    View root = inflater.inflate(R.layout.activity_selections_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it identifies the first absent child. With
    // recycler_view missing, for instance, six lookups succeed and the message names
    // recycler_view.
    missingId: {
      id = R.id.fl_go_or_back;
      PageNumberView flGoOrBack = ViewBindings.findChildViewById(rootView, id);
      if (flGoOrBack == null) {
        break missingId;
      }

      id = R.id.image_view;
      // Must be an AppCompatImageView or a subclass; a plain ImageView at image_view would throw
      // ClassCastException here.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_choice;
      LinearLayout llChoice = ViewBindings.findChildViewById(rootView, id);
      if (llChoice == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Executed only after all eight lookups pass; the root cast requires a ConstraintLayout root
      // element.
      return new ActivitySelectionsLayoutBinding((ConstraintLayout) rootView, flGoOrBack, imageView,
          ivBack, llChoice, llCopy, llShare, recyclerView, radioGroup);
    }
    // Converts the id that failed into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
