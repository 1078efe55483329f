/*
 * Binds the help item layout: a ConstraintLayout root holding an ImageView cover and two TextViews
 * for a title and an info text. Both inflate overloads end in bind, which finds the three children
 * by id in a fixed order and stops at the first one missing, throwing with that view's resource
 * name.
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

public final class AiMeasureItemHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final TextView helpInfo;

  public AiMeasureItemHelpBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView cover,
      @NonNull TextView helpTitle,
      @NonNull TextView helpInfo) {
    this.rootLayout = rootLayout;
    this.cover = cover;
    this.helpTitle = helpTitle;
    this.helpInfo = helpInfo;
  }

  /**
   * Overrides getRoot with the narrower ConstraintLayout type, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AiMeasureItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.ai_measure_item_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureItemHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so a break leaves the missing view's id in id. For example,
    // with cover found but help_title absent, help_info is never looked up and the message ends in
    // id/help_title.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.help_title;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.help_info;
      TextView helpInfo = ViewBindings.findChildViewById(rootView, id);
      if (helpInfo == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AiMeasureItemHelpBinding((ConstraintLayout) rootView, cover, helpTitle, helpInfo);
    }
    // getResourceName turns the int id into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
