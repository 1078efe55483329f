/*
 * Gives typed access to the views of the ai_measure_fragment_self_test_question layout, whose root
 * is a ConstraintLayout. Callers either inflate the layout, which builds the tree and passes its
 * root on to bind, or call bind on a tree they already have. bind finds eight required child views
 * by ID and stops at the first one that is absent. Only when all are found does it call the
 * constructor, which stores them and fills three alias fields from the same views.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.cyvatro.scanner.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class AiMeasureFragmentSelfTestQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView counterView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View divider;

  /** The same view as {@link #counterView}, under the name some callers use. */
  @NonNull
  public final TextView labelView;

  /** The same view as {@link #optionsLayout}, under the name some callers use. */
  @NonNull
  public final LinearLayout questionBottom;

  /** The same view as {@link #divider}, under the name some callers use. */
  @NonNull
  public final View questionStatusBar;

  /**
   * Stores the views exactly as given and does no lookups of its own. bind checks every view
   * before calling it; the constructor itself checks nothing.
   */
  public AiMeasureFragmentSelfTestQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView,
      @NonNull TextView counterView,
      @NonNull TextView titleView,
      @NonNull LinearProgressIndicator progressIndicator,
      @NonNull TextView progressLabel,
      @NonNull LinearLayout optionsLayout,
      @NonNull ViewPager2 viewPager,
      @NonNull View divider) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.counterView = counterView;
    this.titleView = titleView;
    this.progressIndicator = progressIndicator;
    this.progressLabel = progressLabel;
    this.optionsLayout = optionsLayout;
    this.viewPager = viewPager;
    this.divider = divider;
    // The alias fields receive the same objects as counterView, optionsLayout and divider.
    // Changing text, visibility or listeners through either name therefore affects one and the
    // same view.
    this.labelView = counterView;
    this.questionBottom = optionsLayout;
    this.questionStatusBar = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureFragmentSelfTestQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentSelfTestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout parameters can be built for
    // it. Attaching is done separately so that the inflated root, not the parent, is what reaches
    // bind. With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ai_measure_fragment_self_test_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentSelfTestQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so when a lookup returns null and breaks out of this block,
    // id still names that view. For example, if progress_label is absent, the four lookups before
    // it succeed and the fifth breaks out. The message below then carries the resource name of
    // progress_label, and the three views after it are never looked up.
    missingId: {
      id = R.id.question_close_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The counterView field is filled from the view with ID question_prev_button, and titleView
      // below from question_next_button. Code using these fields works on those two views.
      id = R.id.question_prev_button;
      TextView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.question_next_button;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.progress_label;
      TextView progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      id = R.id.question_bottom;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.question_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.question_status_bar;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Runs only once all eight views were found. The cast needs the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new AiMeasureFragmentSelfTestQuestionBinding((ConstraintLayout) rootView, imageView, counterView, titleView, progressIndicator, progressLabel, optionsLayout, viewPager, divider);
    }
    // Reached only through a break, so the numeric ID left in id is turned into its full resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
