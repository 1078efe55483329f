package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.loader.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the health-manage sub-home layout. It exposes section layouts, titles and value
 * texts as non-null fields, and all of them come from bind, which refuses to build an instance
 * unless every required child is present.
 */
public final class LayoutSubHomeHealthManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView sectionOneTitle;

  @NonNull
  public final ConstraintLayout sectionOneLayout;

  @NonNull
  public final TextView sectionOneValue;

  @NonNull
  public final LinearLayout sectionTwoLayout;

  @NonNull
  public final TextView sectionTwoValue;

  @NonNull
  public final ConstraintLayout sectionThreeLayout;

  @NonNull
  public final TextView sectionThreeValue;

  @NonNull
  public final LinearLayout sectionFourLayout;

  @NonNull
  public final TextView sectionFourValue;

  @NonNull
  public final ConstraintLayout sectionFiveLayout;

  @NonNull
  public final TextView sectionFiveValue;

  @NonNull
  public final LinearLayout sectionSixLayout;

  @NonNull
  public final TextView sectionSixValue;

  @NonNull
  public final TextView sectionSevenTitle;

  @NonNull
  public final ConstraintLayout sectionSevenLayout;

  @NonNull
  public final TextView sectionEightTitle;

  @NonNull
  public final LinearLayout sectionEightLayout;

  public LayoutSubHomeHealthManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sectionOneTitle, @NonNull ConstraintLayout sectionOneLayout,
      @NonNull TextView sectionOneValue, @NonNull LinearLayout sectionTwoLayout,
      @NonNull TextView sectionTwoValue, @NonNull ConstraintLayout sectionThreeLayout,
      @NonNull TextView sectionThreeValue, @NonNull LinearLayout sectionFourLayout,
      @NonNull TextView sectionFourValue, @NonNull ConstraintLayout sectionFiveLayout,
      @NonNull TextView sectionFiveValue, @NonNull LinearLayout sectionSixLayout,
      @NonNull TextView sectionSixValue, @NonNull TextView sectionSevenTitle,
      @NonNull ConstraintLayout sectionSevenLayout, @NonNull TextView sectionEightTitle,
      @NonNull LinearLayout sectionEightLayout) {
    this.rootView = rootView;
    this.sectionOneTitle = sectionOneTitle;
    this.sectionOneLayout = sectionOneLayout;
    this.sectionOneValue = sectionOneValue;
    this.sectionTwoLayout = sectionTwoLayout;
    this.sectionTwoValue = sectionTwoValue;
    this.sectionThreeLayout = sectionThreeLayout;
    this.sectionThreeValue = sectionThreeValue;
    this.sectionFourLayout = sectionFourLayout;
    this.sectionFourValue = sectionFourValue;
    this.sectionFiveLayout = sectionFiveLayout;
    this.sectionFiveValue = sectionFiveValue;
    this.sectionSixLayout = sectionSixLayout;
    this.sectionSixValue = sectionSixValue;
    this.sectionSevenTitle = sectionSevenTitle;
    this.sectionSevenLayout = sectionSevenLayout;
    this.sectionEightTitle = sectionEightTitle;
    this.sectionEightLayout = sectionEightLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Looks up the children in a fixed order. The first lookup that returns null aborts with a
   * NullPointerException naming that view's resource, so the order decides which missing view gets
   * reported when several are absent.
   */
  @NonNull
  public static LayoutSubHomeHealthManageBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its ID.
    int id;
    // Any break leaves this block with id still holding the lookup that failed. Reaching the
    // return inside means every lookup succeeded.
    missingId: {
      // id is assigned before each lookup rather than after it. Without that, the error message
      // would name the previous view instead of the missing one.
      id = 2131296485;
      TextView sectionOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionOneTitle == null) {
        break missingId;
      }

      id = 2131296486;
      ConstraintLayout sectionOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionOneLayout == null) {
        break missingId;
      }

      id = 2131296487;
      // Image, unit-label and content-frame lookups follow the same rule as the rest: a null
      // result fails the whole bind.
      ImageView sectionOneImage = ViewBindings.findChildViewById(rootView, id);
      if (sectionOneImage == null) {
        break missingId;
      }

      id = 2131296490;
      TextView sectionOneValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (sectionOneValueUnit == null) {
        break missingId;
      }

      id = 2131296491;
      FrameLayout sectionOneContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionOneContentLayout == null) {
        break missingId;
      }

      id = 2131296492;
      TextView sectionOneValue = ViewBindings.findChildViewById(rootView, id);
      if (sectionOneValue == null) {
        break missingId;
      }

      id = 2131296493;
      LinearLayout sectionTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwoLayout == null) {
        break missingId;
      }

      id = 2131296494;
      TextView sectionTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwoTitle == null) {
        break missingId;
      }

      id = 2131296499;
      TextView sectionTwoValue = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwoValue == null) {
        break missingId;
      }

      id = 2131296500;
      ConstraintLayout sectionThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionThreeLayout == null) {
        break missingId;
      }

      id = 2131296501;
      ImageView sectionThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (sectionThreeImage == null) {
        break missingId;
      }

      id = 2131296502;
      TextView sectionThreeValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (sectionThreeValueUnit == null) {
        break missingId;
      }

      id = 2131296505;
      FrameLayout sectionThreeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionThreeContentLayout == null) {
        break missingId;
      }

      id = 2131296508;
      TextView sectionThreeValue = ViewBindings.findChildViewById(rootView, id);
      if (sectionThreeValue == null) {
        break missingId;
      }

      id = 2131296509;
      LinearLayout sectionFourLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionFourLayout == null) {
        break missingId;
      }

      id = 2131296510;
      TextView sectionFourTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionFourTitle == null) {
        break missingId;
      }

      id = 2131296512;
      TextView sectionFourValue = ViewBindings.findChildViewById(rootView, id);
      if (sectionFourValue == null) {
        break missingId;
      }

      id = 2131296513;
      ConstraintLayout sectionFiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionFiveLayout == null) {
        break missingId;
      }

      id = 2131296515;
      ImageView sectionFiveImage = ViewBindings.findChildViewById(rootView, id);
      if (sectionFiveImage == null) {
        break missingId;
      }

      id = 2131296516;
      TextView sectionFiveValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (sectionFiveValueUnit == null) {
        break missingId;
      }

      id = 2131296518;
      FrameLayout sectionFiveContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionFiveContentLayout == null) {
        break missingId;
      }

      id = 2131296520;
      TextView sectionFiveValue = ViewBindings.findChildViewById(rootView, id);
      if (sectionFiveValue == null) {
        break missingId;
      }

      id = 2131296521;
      LinearLayout sectionSixLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionSixLayout == null) {
        break missingId;
      }

      id = 2131296522;
      TextView sectionSixValue = ViewBindings.findChildViewById(rootView, id);
      if (sectionSixValue == null) {
        break missingId;
      }

      id = 2131297083;
      TextView sectionSevenTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionSevenTitle == null) {
        break missingId;
      }

      id = 2131297084;
      ConstraintLayout sectionSevenLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionSevenLayout == null) {
        break missingId;
      }

      id = 2131297085;
      ImageView sectionSevenImage = ViewBindings.findChildViewById(rootView, id);
      if (sectionSevenImage == null) {
        break missingId;
      }

      id = 2131297089;
      TextView sectionSevenValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (sectionSevenValueUnit == null) {
        break missingId;
      }

      id = 2131297096;
      FrameLayout sectionSevenContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionSevenContentLayout == null) {
        break missingId;
      }

      id = 2131297100;
      TextView sectionEightTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionEightTitle == null) {
        break missingId;
      }

      id = 2131297102;
      LinearLayout sectionEightLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionEightLayout == null) {
        break missingId;
      }

      id = 2131297103;
      TextView sectionEightValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (sectionEightValueUnit == null) {
        break missingId;
      }

      // This id comes from androidx.loader.R rather than a literal, but it is required like the
      // others and checked last.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, not the missing-view error.
      return new LayoutSubHomeHealthManageBinding((ConstraintLayout) rootView, sectionOneTitle,
          sectionOneLayout, sectionOneValue, sectionTwoLayout, sectionTwoValue,
          sectionThreeLayout, sectionThreeValue, sectionFourLayout, sectionFourValue,
          sectionFiveLayout, sectionFiveValue, sectionSixLayout, sectionSixValue,
          sectionSevenTitle, sectionSevenLayout, sectionEightTitle, sectionEightLayout);
    }
    // getResourceName throws Resources.NotFoundException when the id has no resource name, which
    // replaces the intended NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full package:type/entry resource name returned above, not the
    // numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
