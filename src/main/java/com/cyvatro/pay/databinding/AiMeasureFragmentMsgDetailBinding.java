/*
 * Holds typed references to the six child views of ai_measure_fragment_msg_detail under a
 * ConstraintLayout root. These are title, time and content texts, a divider, a back image and an
 * action text. inflate builds the view tree and passes its root to bind. bind finds each view by
 * ID in order, then builds the binding or throws naming the first ID it did not find.
 */
package com.cyvatro.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.pay.R;

public final class AiMeasureFragmentMsgDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names differ from their IDs: titleText is ai_msg_title, timeText is ai_msg_time,
   * contentText is ai_msg_content, backImage is back and actionText is tvDetail.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  /**
   * Typed only as View, so bind accepts any view class under the divider ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatTextView actionText;

  public AiMeasureFragmentMsgDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText,
      @NonNull TextView timeText,
      @NonNull TextView contentText,
      @NonNull View divider,
      @NonNull ImageView backImage,
      @NonNull AppCompatTextView actionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.divider = divider;
    this.backImage = backImage;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureFragmentMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that bind receives the layout's own root; the following addView
    // attaches it only when asked, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_measure_fragment_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentMsgDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup. If ai_msg_time and tvDetail are both absent, the break happens
    // at ai_msg_time, the second lookup, and only that ID is reported.
    missingId: {
      id = R.id.ai_msg_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ai_msg_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.ai_msg_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // All six children were found; the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new AiMeasureFragmentMsgDetailBinding((ConstraintLayout) rootView, titleText, timeText, contentText, divider, backImage, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
