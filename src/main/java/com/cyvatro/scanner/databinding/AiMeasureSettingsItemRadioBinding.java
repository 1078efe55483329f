/*
 * Binds the ai_measure_settings_item_radio layout, a ConstraintLayout root with an icon ImageView,
 * a FontTextView label, a RadioButton and a divider View. inflate builds the layout and passes its
 * root to bind, which finds the four views in that order. It throws a NullPointerException naming
 * the first one missing. The constructor stores them with the root; nothing here sets the radio
 * button's state or listeners.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.FontTextView;

public final class AiMeasureSettingsItemRadioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FontTextView labelView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final View dividerView;

  /**
   * Stores the views as given. bind checks them before calling; the constructor itself does not.
   */
  public AiMeasureSettingsItemRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView,
      @NonNull FontTextView labelView,
      @NonNull RadioButton radioButton,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.labelView = labelView;
    this.radioButton = radioButton;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureSettingsItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureSettingsItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_measure_settings_item_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureSettingsItemRadioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If radio_button is missing, the icon and label are found and the third lookup breaks out.
    // divider_view is then not searched for.
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.label_view;
      FontTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // The divider is kept as a plain View, so any view type with ID divider_view satisfies this
      // lookup.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise ClassCastException.
      return new AiMeasureSettingsItemRadioBinding((ConstraintLayout) rootView, iconView, labelView, radioButton, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
