/*
 * Gives typed access to the views of the ai_measure_include_measure_inline_feedback layout, whose
 * root is a LinearLayout. inflate builds the layout and passes its root to bind, which can also be
 * used on a tree that already exists. bind finds eleven required views by ID, including a
 * FlexboxLayout and an EditText, and throws at the first one missing. Otherwise it hands them to
 * the constructor, which also stores the EditText a second time as otherInput.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;
import com.google.android.flexbox.FlexboxLayout;

public final class AiMeasureIncludeMeasureInlineFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final FlexboxLayout inlineReasonChips;

  @NonNull
  public final LinearLayout inlineOtherContainer;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final TextView valueView;

  /** The same view as {@link #inputView}, under the name some callers use. */
  @NonNull
  public final EditText otherInput;

  /**
   * Stores each view as passed. bind checks all eleven before calling; the constructor itself does
   * not.
   */
  public AiMeasureIncludeMeasureInlineFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleView,
      @NonNull ImageView iconStart,
      @NonNull ImageView iconEnd,
      @NonNull LinearLayout tagsLayout,
      @NonNull FlexboxLayout inlineReasonChips,
      @NonNull LinearLayout inlineOtherContainer,
      @NonNull EditText inputView,
      @NonNull TextView hintView,
      @NonNull TextView labelView,
      @NonNull TextView unitView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.tagsLayout = tagsLayout;
    this.inlineReasonChips = inlineReasonChips;
    this.inlineOtherContainer = inlineOtherContainer;
    this.inputView = inputView;
    this.hintView = hintView;
    this.labelView = labelView;
    this.unitView = unitView;
    this.valueView = valueView;
    // otherInput is the same EditText as inputView, so text read through one name is whatever was
    // typed into the other.
    this.otherInput = inputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static AiMeasureIncludeMeasureInlineFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureIncludeMeasureInlineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root during inflation.
    // Adding the root is left to the next step so that root is the LinearLayout itself. Passing
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ai_measure_include_measure_inline_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureIncludeMeasureInlineFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup id takes that view's ID, so the break leaves it naming the view that was
    // missing. With input_view absent, six lookups succeed and the seventh breaks out. hint_view,
    // label_view, unit_view and value_view are then never looked up.
    missingId: {
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.icon_start;
      ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.icon_end;
      ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.inline_reason_chips;
      FlexboxLayout inlineReasonChips = ViewBindings.findChildViewById(rootView, id);
      if (inlineReasonChips == null) {
        break missingId;
      }

      id = R.id.inline_other_container;
      LinearLayout inlineOtherContainer = ViewBindings.findChildViewById(rootView, id);
      if (inlineOtherContainer == null) {
        break missingId;
      }

      id = R.id.input_view;
      EditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.hint_view;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.label_view;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.unit_view;
      TextView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = R.id.value_view;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Another type throws ClassCastException even
      // after all eleven lookups succeeded.
      return new AiMeasureIncludeMeasureInlineFeedbackBinding((LinearLayout) rootView, titleView, iconStart, iconEnd, tagsLayout, inlineReasonChips, inlineOtherContainer, inputView, hintView, labelView, unitView, valueView);
    }
    // The numeric ID is turned into its resource name so the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
