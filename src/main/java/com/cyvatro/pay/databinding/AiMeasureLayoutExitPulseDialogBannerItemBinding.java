/*
 * Holds the avatar image and the comments and time texts of
 * ai_measure_layout_exit_pulse_dialog_banner_item, under a ConstraintLayout root. inflate builds
 * the tree and passes its root to bind. bind finds the three views by ID in order and throws
 * naming the first one it could not find.
 */
package com.cyvatro.pay.databinding;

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
import com.cyvatro.pay.R;

public final class AiMeasureLayoutExitPulseDialogBannerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names match their IDs: avatar, comments and time.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView time;

  public AiMeasureLayoutExitPulseDialogBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar,
      @NonNull TextView comments,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.comments = comments;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureLayoutExitPulseDialogBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureLayoutExitPulseDialogBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that bind receives the layout's own root, not the parent; addView
    // then attaches it only on request, and requires a non-null parent.
    View root = inflater.inflate(R.layout.ai_measure_layout_exit_pulse_dialog_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureLayoutExitPulseDialogBannerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so the break leaves it on the missing view; with comments and
    // time both absent, comments is reported.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // All three views were found; a root that is not a ConstraintLayout makes this cast throw
      // ClassCastException.
      return new AiMeasureLayoutExitPulseDialogBannerItemBinding((ConstraintLayout) rootView, avatar, comments, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
