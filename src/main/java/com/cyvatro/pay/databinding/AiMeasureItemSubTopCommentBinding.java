/*
 * Binds the single text view with ID text in ai_measure_item_sub_top_comment to the field
 * commentText, under a ConstraintLayout root. inflate builds the tree and bind performs the one
 * lookup, throwing when the view is absent.
 */
package com.cyvatro.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.pay.R;

public final class AiMeasureItemSubTopCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView commentText;

  public AiMeasureItemSubTopCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentText) {
    this.rootView = rootView;
    this.commentText = commentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureItemSubTopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureItemSubTopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's own root comes back; attaching happens only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_measure_item_sub_top_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureItemSubTopCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one lookup, a break always means the text ID is missing, and the message names it.
    missingId: {
      id = R.id.text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      return new AiMeasureItemSubTopCommentBinding((ConstraintLayout) rootView, commentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
