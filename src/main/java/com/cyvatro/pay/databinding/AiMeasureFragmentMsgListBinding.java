/*
 * Holds typed references to the eight child views of ai_measure_fragment_msg_list under a
 * ConstraintLayout root. These are a list, empty-state, toolbar and network-error containers, a
 * title, a divider, and an image and text from the empty-state area. inflate creates the tree and
 * hands its root to bind. bind looks each ID up in turn and returns the binding, or throws naming
 * the first ID not found.
 */
package com.cyvatro.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.pay.R;

public final class AiMeasureFragmentMsgListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Three ConstraintLayout fields come from IDs with different names: emptyLayout from clEmpty,
   * headerLayout from toolbar and footerLayout from clNetError.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * titleText comes from ID title, iconImage from ai_empty_img and actionText from ai_empty_txt.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Typed only as View, so any class placed under the divider ID passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatTextView actionText;

  public AiMeasureFragmentMsgListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout emptyLayout,
      @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout footerLayout,
      @NonNull AppCompatTextView titleText,
      @NonNull View divider,
      @NonNull ImageView iconImage,
      @NonNull AppCompatTextView actionText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.divider = divider;
    this.iconImage = iconImage;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureFragmentMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the inflater returns the layout root itself, then attaches it on
    // request; attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.ai_measure_fragment_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentMsgListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first lookup is ai_rv, so a layout without the list reports ai_rv even if other views
    // are missing too.
    missingId: {
      id = R.id.ai_rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.clNetError;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ai_empty_img;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ai_empty_txt;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException after
      // all eight lookups have succeeded.
      return new AiMeasureFragmentMsgListBinding((ConstraintLayout) rootView, recyclerView, emptyLayout, headerLayout, footerLayout, titleText, divider, iconImage, actionText);
    }
    // The message uses the resource name of whichever ID ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
