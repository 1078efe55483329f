package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the views of one multi-result item so callers avoid repeated view
 * lookups. rootView and cardLayout share a type but are separate fields; getRoot returns only
 * rootView.
 */
public final class ItemScanMultiResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView titleText;

  public ItemScanMultiResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull EditText editText,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull LinearLayout listLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.editText = editText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.listLayout = listLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // This is the view handed back to whoever inflates or attaches this item.
    return rootView;
  }

}
