/*
 * Binds the ai_measure_layout_upgrade_vip layout, a ConstraintLayout root with three
 * AppCompatTextViews. inflate builds the layout and passes its root to bind. bind looks them up
 * under the IDs btnUnlock, tvUnlockDesc and tvUnlockTitle, in that order, and throws a
 * NullPointerException naming the first one missing.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;

public final class AiMeasureLayoutUpgradeVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnUnlock;

  @NonNull
  public final AppCompatTextView tvUnlockDesc;

  @NonNull
  public final AppCompatTextView tvUnlockTitle;

  /**
   * Stores the three views as given, each in a field named exactly like its ID. bind checks them
   * before calling; the constructor itself does not.
   */
  public AiMeasureLayoutUpgradeVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnUnlock,
      @NonNull AppCompatTextView tvUnlockDesc,
      @NonNull AppCompatTextView tvUnlockTitle) {
    this.rootView = rootView;
    this.btnUnlock = btnUnlock;
    this.tvUnlockDesc = tvUnlockDesc;
    this.tvUnlockTitle = tvUnlockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureLayoutUpgradeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureLayoutUpgradeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ai_measure_layout_upgrade_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureLayoutUpgradeVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tvUnlockDesc is missing, btnUnlock is found and the second lookup breaks out.
    // tvUnlockTitle is then not searched for.
    missingId: {
      id = R.id.btnUnlock;
      AppCompatTextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.tvUnlockDesc;
      AppCompatTextView tvUnlockDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockDesc == null) {
        break missingId;
      }

      id = R.id.tvUnlockTitle;
      AppCompatTextView tvUnlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise ClassCastException.
      return new AiMeasureLayoutUpgradeVipBinding((ConstraintLayout) rootView, btnUnlock, tvUnlockDesc, tvUnlockTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
