/*
 * Binds the single text view with ID tips in the ai_measure_dialog_renewal_protocol layout to the
 * field protocolTextView, under a ConstraintLayout root. inflate creates the layout and bind does
 * the lookup, throwing when tips is absent.
 */
package com.cyvatro.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.pay.R;

public final class AiMeasureDialogRenewalProtocolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView protocolTextView;

  public AiMeasureDialogRenewalProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView protocolTextView) {
    this.rootView = rootView;
    this.protocolTextView = protocolTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureDialogRenewalProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureDialogRenewalProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own root, which bind expects. The following
    // addView attaches it only when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.ai_measure_dialog_renewal_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureDialogRenewalProtocolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one lookup, a break can only mean that tips is missing.
    missingId: {
      id = R.id.tips;
      AppCompatTextView protocolTextView = ViewBindings.findChildViewById(rootView, id);
      if (protocolTextView == null) {
        break missingId;
      }

      return new AiMeasureDialogRenewalProtocolBinding((ConstraintLayout) rootView, protocolTextView);
    }
    // Reached only through the break, with id still holding R.id.tips, so the message carries that
    // ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
