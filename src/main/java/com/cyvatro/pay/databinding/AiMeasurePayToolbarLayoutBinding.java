/*
 * Binds the views of ai_measure_pay_toolbar_layout, which are added directly into a parent the
 * caller supplies, so that parent serves as the binding's root. Both inflate overloads require a
 * non-null parent, and bind treats the view it receives as an AIToolBar. bind finds five children
 * by ID in order and throws naming the first one it could not find.
 */
package com.cyvatro.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.pay.R;
import com.global.pay.ui.view.AIToolBar;

public final class AiMeasurePayToolbarLayoutBinding implements ViewBinding {
  @NonNull
  public final AIToolBar rootView;

  /**
   * Found under ID space_statusbar and typed only as View.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView backImage;

  /**
   * shareImage comes from title_bar_btn and containerLayout from title_right_btn_container.
   */
  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout containerLayout;

  public AiMeasurePayToolbarLayoutBinding(@NonNull AIToolBar rootView,
      @NonNull View dividerView,
      @NonNull ImageView backImage,
      @NonNull ImageView shareImage,
      @NonNull TextView titleText,
      @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.titleText = titleText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public AIToolBar getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasurePayToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front so that a null parent fails with the message parent before LayoutInflater
    // is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent, so bind runs
    // on parent itself rather than on a separate root.
    inflater.inflate(R.layout.ai_measure_pay_toolbar_layout, parent);
    return bind(parent);
  }

  /** A merge layout is always attached to parent, so attachToParent must be true. */
  @NonNull
  public static AiMeasurePayToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent is not read; this overload behaves exactly like the two-argument one.
    return inflate(inflater, parent);
  }

  @NonNull
  public static AiMeasurePayToolbarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the ID being looked up, so a break leaves it on the missing view; if
    // space_statusbar is absent, it is reported before the four title bar IDs.
    missingId: {
      id = R.id.space_statusbar;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.title_bar_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.title_bar_btn;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_right_btn_container;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // The cast requires parent to be an AIToolBar; inflating into any other ViewGroup throws
      // ClassCastException here after all five views were found.
      return new AiMeasurePayToolbarLayoutBinding((AIToolBar) rootView, dividerView, backImage, shareImage, titleText, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
