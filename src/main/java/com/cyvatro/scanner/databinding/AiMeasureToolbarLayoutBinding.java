/*
 * Gives typed access to the views that the ai_measure_toolbar_layout resource places inside an
 * AIToolBar. That resource has no root of its own, so inflate puts its views straight into the
 * supplied parent and then hands that same parent to bind. bind casts the parent to AIToolBar and
 * keeps it as the root. It resolves five ids in a fixed order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.AIToolBar;
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.FontTextView;

public final class AiMeasureToolbarLayoutBinding implements ViewBinding {
  @NonNull
  public final AIToolBar rootView;

  /**
   * Read from R.id.space_statusbar and typed as a plain View, so only View methods are available
   * on it without a cast.
   */
  @NonNull
  public final View leftSlot;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final FrameLayout container;

  public AiMeasureToolbarLayoutBinding(@NonNull AIToolBar rootView,
      @NonNull View leftSlot,
      @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon,
      @NonNull FontTextView titleText,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.leftSlot = leftSlot;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.titleText = titleText;
    this.container = container;
  }

  @Override
  @NonNull
  public AIToolBar getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because the views need a
    // container to land in and bind below must search and cast that same object.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater call attaches to a non-null parent, so the views become
    // children of parent; its return value is not kept because bind reads from parent directly.
    inflater.inflate(R.layout.ai_measure_toolbar_layout, parent);
    return bind(parent);
  }

  /** A merge layout is always attached to parent, so attachToParent must be true. */
  @NonNull
  public static AiMeasureToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The attachToParent flag is not read: both overloads attach the views to parent before
    // binding.
    return inflate(inflater, parent);
  }

  @NonNull
  public static AiMeasureToolbarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before looking it up, so a break leaves id at the first absent view;
    // for example, if title_bar_back is present but title_bar_btn is not, id holds
    // R.id.title_bar_btn and the remaining lookups are skipped.
    missingId: {
      id = R.id.space_statusbar;
      View leftSlot = ViewBindings.findChildViewById(rootView, id);
      if (leftSlot == null) {
        break missingId;
      }

      id = R.id.title_bar_back;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.title_bar_btn;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_right_btn_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires rootView to be an AIToolBar,
      // so inflate and bind work only with such a parent and throw ClassCastException otherwise.
      return new AiMeasureToolbarLayoutBinding((AIToolBar) rootView, leftSlot, firstIcon, secondIcon, titleText, container);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the exception
    // text names the XML id rather than the Java field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
