package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a single card image item. The only child kept is idCardImage.
 */
public final class AiMeasureItemCardImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView idCardImage;

  /**
   * Both references are stored as given and never change.
   */
  public AiMeasureItemCardImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idCardImage) {
    this.rootView = rootView;
    this.idCardImage = idCardImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
