/*
 * Holds direct references to the views of the item_scan_multi_result layout so callers skip
 * repeated lookups. Either inflate method builds the view tree and hands its root to bind, and
 * bind can also wrap a tree inflated elsewhere. bind looks up each required child by ID and passes
 * them all to the constructor. Every field is final and set once, and getRoot returns the
 * ConstraintLayout the layout inflates to.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;

public final class ItemScanMultiResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final EditText editText;

  /** The same view as {@link #editText}, under the name some callers use. */
  @NonNull
  public final EditText textView;

  @NonNull
  public final LinearLayout llShowFlag;

  /**
   * Takes eight views but fills nine fields: the editText argument goes into both editText and
   * textView, so those two fields always point at one object.
   */
  public ItemScanMultiResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout,
      @NonNull ImageView firstImage,
      @NonNull ImageView secondImage,
      @NonNull TextView titleText,
      @NonNull LinearLayout listLayout,
      @NonNull EditText editText,
      @NonNull LinearLayout llShowFlag) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.listLayout = listLayout;
    this.editText = editText;
    this.textView = editText;
    this.llShowFlag = llShowFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanMultiResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanMultiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout's own root rather than the parent. addView then
    // attaches it when asked.
    View root = inflater.inflate(R.layout.item_scan_multi_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanMultiResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so on a break id names the first view that
    // was not found, and later IDs are never searched.
    missingId: {
      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.list_layout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ll_show_flag;
      LinearLayout llShowFlag = ViewBindings.findChildViewById(rootView, id);
      if (llShowFlag == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout. Any other view type fails here
      // with ClassCastException, even when all seven children exist.
      return new ItemScanMultiResultBinding((ConstraintLayout) rootView, cardLayout, firstImage, secondImage, titleText, listLayout, editText, llShowFlag);
    }
    // For example, if edit_text is absent, the message ends with that ID's full resource name, in
    // the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
