package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a dialog list item with a card-type icon and a card-type text.
 */
public final class AiMeasureItemDialogItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView idCardTypeIcon;

  @NonNull
  public final TextView idCardTypeText;

  /**
   * Stored as given and never reassigned. getRoot returns the enclosing ConstraintLayout.
   */
  public AiMeasureItemDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idCardTypeIcon, @NonNull TextView idCardTypeText) {
    this.rootView = rootView;
    this.idCardTypeIcon = idCardTypeIcon;
    this.idCardTypeText = idCardTypeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
