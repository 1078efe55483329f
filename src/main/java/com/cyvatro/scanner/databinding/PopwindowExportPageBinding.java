/*
 * Binds five text views of popwindow_export_page under a FrameLayout root, with IDs that match the
 * field names exactly. Callers either inflate the layout or pass an existing tree to bind. bind
 * finds each view by ID in field order and constructs the binding, and getRoot returns the
 * FrameLayout.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;

public final class PopwindowExportPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvExportPDF;

  @NonNull
  public final TextView tvExportWord;

  @NonNull
  public final TextView tvExportExcel;

  @NonNull
  public final TextView tvSavePic;

  @NonNull
  public final TextView tvSaveLongPic;

  public PopwindowExportPageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvExportPDF,
      @NonNull TextView tvExportWord,
      @NonNull TextView tvExportExcel,
      @NonNull TextView tvSavePic,
      @NonNull TextView tvSaveLongPic) {
    this.rootView = rootView;
    this.tvExportPDF = tvExportPDF;
    this.tvExportWord = tvExportWord;
    this.tvExportExcel = tvExportExcel;
    this.tvSavePic = tvSavePic;
    this.tvSaveLongPic = tvSaveLongPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowExportPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowExportPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added with addView only when attachToParent is true, so
    // bind always receives the layout's own FrameLayout root.
    View root = inflater.inflate(R.layout.popwindow_export_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowExportPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each lookup means a break leaves it on the missing view. If tvSavePic is
    // absent, the first three views were found and tvSaveLongPic is not searched.
    missingId: {
      id = R.id.tvExportPDF;
      TextView tvExportPDF = ViewBindings.findChildViewById(rootView, id);
      if (tvExportPDF == null) {
        break missingId;
      }

      id = R.id.tvExportWord;
      TextView tvExportWord = ViewBindings.findChildViewById(rootView, id);
      if (tvExportWord == null) {
        break missingId;
      }

      id = R.id.tvExportExcel;
      TextView tvExportExcel = ViewBindings.findChildViewById(rootView, id);
      if (tvExportExcel == null) {
        break missingId;
      }

      id = R.id.tvSavePic;
      TextView tvSavePic = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePic == null) {
        break missingId;
      }

      id = R.id.tvSaveLongPic;
      TextView tvSaveLongPic = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveLongPic == null) {
        break missingId;
      }

      // Requires rootView to be a FrameLayout, or the cast throws ClassCastException.
      return new PopwindowExportPageBinding((FrameLayout) rootView, tvExportPDF, tvExportWord, tvExportExcel, tvSavePic, tvSaveLongPic);
    }
    // The resource name of the missing ID is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
