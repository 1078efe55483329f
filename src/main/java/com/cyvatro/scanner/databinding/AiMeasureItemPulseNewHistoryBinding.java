/*
 * Binds the ai_measure_item_pulse_new_history layout, a ConstraintLayout root with a title
 * TextView and seven icon-and-text pairs, from first to seventh. inflate builds the layout and
 * passes its root to bind, which finds fifteen required views in order: the title, then each
 * pair's ImageView followed by its TextView. The first missing view ends the search with a
 * NullPointerException carrying its resource name. Otherwise the constructor stores all fifteen
 * with the root.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;

public final class AiMeasureItemPulseNewHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final ImageView iconFifth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final ImageView iconSixth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final ImageView iconSeventh;

  @NonNull
  public final TextView textSeventh;

  /**
   * Parameters come in the same order bind finds the views, title first and then each icon before
   * its text. The constructor checks none of them.
   */
  public AiMeasureItemPulseNewHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleView,
      @NonNull ImageView iconFirst,
      @NonNull TextView textFirst,
      @NonNull ImageView iconSecond,
      @NonNull TextView textSecond,
      @NonNull ImageView iconThird,
      @NonNull TextView textThird,
      @NonNull ImageView iconFourth,
      @NonNull TextView textFourth,
      @NonNull ImageView iconFifth,
      @NonNull TextView textFifth,
      @NonNull ImageView iconSixth,
      @NonNull TextView textSixth,
      @NonNull ImageView iconSeventh,
      @NonNull TextView textSeventh) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.iconFirst = iconFirst;
    this.textFirst = textFirst;
    this.iconSecond = iconSecond;
    this.textSecond = textSecond;
    this.iconThird = iconThird;
    this.textThird = textThird;
    this.iconFourth = iconFourth;
    this.textFourth = textFourth;
    this.iconFifth = iconFifth;
    this.textFifth = textFifth;
    this.iconSixth = iconSixth;
    this.textSixth = textSixth;
    this.iconSeventh = iconSeventh;
    this.textSeventh = textSeventh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureItemPulseNewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureItemPulseNewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. With attachToParent true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ai_measure_item_pulse_new_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureItemPulseNewHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id takes each ID before its lookup, so a break leaves it on the failing one. For example, if
    // text_third is missing, the title, the first two pairs and icon_third are found. The seventh
    // lookup then breaks out, and the message names text_third.
    missingId: {
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.icon_first;
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.icon_second;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.icon_third;
      ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.icon_fourth;
      ImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
      if (iconFourth == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.icon_fifth;
      ImageView iconFifth = ViewBindings.findChildViewById(rootView, id);
      if (iconFifth == null) {
        break missingId;
      }

      id = R.id.text_fifth;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.icon_sixth;
      ImageView iconSixth = ViewBindings.findChildViewById(rootView, id);
      if (iconSixth == null) {
        break missingId;
      }

      id = R.id.text_sixth;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.icon_seventh;
      ImageView iconSeventh = ViewBindings.findChildViewById(rootView, id);
      if (iconSeventh == null) {
        break missingId;
      }

      id = R.id.text_seventh;
      TextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise ClassCastException is thrown after all fifteen
      // lookups.
      return new AiMeasureItemPulseNewHistoryBinding((ConstraintLayout) rootView, titleView, iconFirst, textFirst, iconSecond, textSecond, iconThird, textThird, iconFourth, textFourth, iconFifth, textFifth, iconSixth, textSixth, iconSeventh, textSeventh);
    }
    // Only the first missing view is reported, even if several of the fifteen are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
