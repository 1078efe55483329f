/*
 * Binds the ai_measure_fragment_palnt_help layout: a ConstraintLayout root with an AIToolBar, a
 * RecyclerView and a ViewStub. inflate builds the tree and passes it to bind, which looks up
 * tool_bar, help_list and empty in that order and throws a NullPointerException naming the first
 * one missing. The stub is exposed under two field names that refer to one object.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.AIToolBar;

public final class AiMeasureFragmentPalntHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AIToolBar toolBar;

  @NonNull
  public final RecyclerView helpList;

  /**
   * Points at the ViewStub placeholder. After the stub's inflate(), it removes itself from the
   * hierarchy, so this field keeps referring to the detached stub, not to the inflated views.
   */
  @NonNull
  public final ViewStub empty;

  /** The same view as {@link #empty}, under the name some callers use. */
  @NonNull
  public final ViewStub emptyStub;

  public AiMeasureFragmentPalntHelpBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AIToolBar toolBar,
      @NonNull RecyclerView helpList,
      @NonNull ViewStub empty) {
    this.rootLayout = rootLayout;
    this.toolBar = toolBar;
    this.helpList = helpList;
    this.empty = empty;
    // Copies the reference rather than doing a second lookup, so both names share one stub, and
    // inflating it through either name uses it up for both.
    this.emptyStub = empty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AiMeasureFragmentPalntHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentPalntHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, the root is added below and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.ai_measure_fragment_palnt_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentPalntHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tool_bar;
      AIToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.help_list;
      RecyclerView helpList = ViewBindings.findChildViewById(rootView, id);
      if (helpList == null) {
        break missingId;
      }

      // bind has to run while the stub is still in place, because once inflated the ViewStub is no
      // longer under rootView and this lookup would not find it.
      id = R.id.empty;
      ViewStub empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // Only three lookups precede this unchecked cast; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new AiMeasureFragmentPalntHelpBinding((ConstraintLayout) rootView, toolBar, helpList, empty);
    }
    // Names the missing id, for example one ending in id/help_list when the list is absent but the
    // tool bar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
