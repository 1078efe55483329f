/*
 * Binds the ai_measure_activity_home layout: a logo, a banner ViewPager2, a tab bar, an icon, a
 * content area and a title under a ConstraintLayout root. inflate creates the view tree and passes
 * its root to bind. bind looks up the six children in order and only then builds the binding; a
 * missing child ends in a NullPointerException that names its id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvatro.scanner.R;

public final class AiMeasureActivityHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, so the view under logo_image must be that class or a subclass.
   * A plain ImageView there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Fields are set straight from the arguments. tabBar and contentLayout share a type and could be
   * swapped unnoticed, and an AppCompatImageView would also be accepted in the iconImage slot.
   */
  public AiMeasureActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView logoImage, @NonNull ViewPager2 bannerPager,
      @NonNull LinearLayout tabBar, @NonNull ImageView iconImage,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.bannerPager = bannerPager;
    this.tabBar = tabBar;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. With attachToParent true the root is added afterwards,
    // and only then is bind called.
    View root = inflater.inflate(R.layout.ai_measure_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed check breaks out of this block with id pointing at the missing view, skipping
    // the constructor call.
    missingId: {
      id = R.id.logo_image;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.banner_pager;
      ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      LinearLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Argument order mirrors the constructor exactly, and the root is cast only at this point.
      return new AiMeasureActivityHomeBinding((ConstraintLayout) rootView, logoImage, bannerPager,
          tabBar, iconImage, contentLayout, titleText);
    }
    // getResourceName expands the numeric id into package:id/entry form. For example, the message
    // ends in id/banner_pager when only the logo was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
