/*
 * Binds the ai_measure_item_plant_detail_subtitle layout, a ConstraintLayout root holding one
 * TextView with ID subtitle_view. inflate builds the layout and passes its root to bind. bind
 * searches below the root for that TextView and throws a NullPointerException with its resource
 * name when it is absent.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;

public final class AiMeasureItemPlantDetailSubtitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitleView;

  public AiMeasureItemPlantDetailSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureItemPlantDetailSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureItemPlantDetailSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves the root's layout parameters only. Attaching is a separate step that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_measure_item_plant_detail_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureItemPlantDetailSubtitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.subtitle_view;
      // Only the views beneath the root are searched, not the root itself, so subtitle_view must
      // be on a child.
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise ClassCastException.
      return new AiMeasureItemPlantDetailSubtitleBinding((ConstraintLayout) rootView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
