/*
 * Binds the fragment_blood_oxygen_history layout: a ConstraintLayout root with a back ImageView, a
 * history RecyclerView and a bottom Space. inflate creates the tree detached and attaches it only
 * on request. bind then resolves back, history_list and bottom_space in order and throws a
 * NullPointerException naming the first absent id.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;

public final class FragmentBloodOxygenHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The RecyclerView is only located; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final Space bottomSpace;

  public FragmentBloodOxygenHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back,
      @NonNull RecyclerView historyList,
      @NonNull Space bottomSpace) {
    this.rootView = rootView;
    this.back = back;
    this.historyList = historyList;
    this.bottomSpace = bottomSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodOxygenHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodOxygenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams; the addView below is the only
    // attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blood_oxygen_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodOxygenHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With back present but history_list absent, id holds R.id.history_list at the break and
    // bottom_space is skipped.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentBloodOxygenHistoryBinding((ConstraintLayout) rootView, back, historyList, bottomSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
