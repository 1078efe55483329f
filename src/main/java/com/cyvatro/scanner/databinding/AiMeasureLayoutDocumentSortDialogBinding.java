/*
 * Binds the ai_measure_layout_document_sort_dialog layout, a ConstraintLayout root with a close
 * ImageView and a RecyclerView. inflate builds the layout and passes its root to bind. bind looks
 * up close_icon and then list_view and throws a NullPointerException naming the first one absent.
 * Nothing here sets up the list or reacts to the icon; the binding only holds the references.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;

public final class AiMeasureLayoutDocumentSortDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView listView;

  public AiMeasureLayoutDocumentSortDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureLayoutDocumentSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureLayoutDocumentSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves the root's layout parameters. Attaching is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ai_measure_layout_document_sort_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureLayoutDocumentSortDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds each ID before its lookup, so the break leaves the missing one for the message.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise ClassCastException.
      return new AiMeasureLayoutDocumentSortDialogBinding((ConstraintLayout) rootView, closeIcon, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
