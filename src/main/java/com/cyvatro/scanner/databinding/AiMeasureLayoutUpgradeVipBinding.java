package com.cyvatro.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the upgrade banner. Only upgradeText is kept, though bind also requires two more
 * text views to exist.
 */
public final class AiMeasureLayoutUpgradeVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView upgradeText;

  public AiMeasureLayoutUpgradeVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView upgradeText) {
    this.rootView = rootView;
    this.upgradeText = upgradeText;
  }

  /**
   * Looks up each required child in turn and builds the binding only when all three are found. A
   * missing child throws NullPointerException naming that view's resource.
   */
  @NonNull
  public static AiMeasureLayoutUpgradeVipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this block it holds the ID that was
    // not found.
    missingId: {
      id = 2131296564;
      AppCompatTextView upgradeText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeText == null) {
        break missingId;
      }

      // The next two views must be present but are not kept.
      id = 2131298374;
      AppCompatTextView upgradeTextOne = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTextOne == null) {
        break missingId;
      }

      id = 2131298375;
      AppCompatTextView upgradeTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTextTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new AiMeasureLayoutUpgradeVipBinding((ConstraintLayout) rootView, upgradeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
