/*
 * Gives typed access to the views of the ai_measure_fragment_self_test_result layout, whose root
 * is a NestedScrollView. inflate builds the layout and hands its root to bind; bind can also be
 * called on an existing tree. bind looks up eleven required views by ID in a fixed order and
 * throws on the first one missing. Otherwise it passes them all to the constructor, which also
 * stores titleView a second time as goToMeasure.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;

public final class AiMeasureFragmentSelfTestResultBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final View reportStatusBar;

  @NonNull
  public final View headerSpace;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final AppCompatTextView titleView;

  /** The same view as {@link #titleView}, under the name some callers use. */
  @NonNull
  public final AppCompatTextView goToMeasure;

  /**
   * Takes the root and the eleven views in the same order bind finds them. It checks nothing
   * itself, so a caller that builds the binding directly must supply non-null views.
   */
  public AiMeasureFragmentSelfTestResultBinding(@NonNull NestedScrollView rootView,
      @NonNull View reportStatusBar,
      @NonNull View headerSpace,
      @NonNull ImageView iconView,
      @NonNull TextView scoreView,
      @NonNull AppCompatTextView descriptionView,
      @NonNull AppCompatTextView subtitleView,
      @NonNull TextView labelView,
      @NonNull TextView actionText,
      @NonNull View dividerView,
      @NonNull TextView footerView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.reportStatusBar = reportStatusBar;
    this.headerSpace = headerSpace;
    this.iconView = iconView;
    this.scoreView = scoreView;
    this.descriptionView = descriptionView;
    this.subtitleView = subtitleView;
    this.labelView = labelView;
    this.actionText = actionText;
    this.dividerView = dividerView;
    this.footerView = footerView;
    this.titleView = titleView;
    // goToMeasure and titleView are one object, so a click listener or text set through either
    // name lands on the view with ID title_view.
    this.goToMeasure = titleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no container to resolve its
   * layout attributes against.
   */
  @NonNull
  public static AiMeasureFragmentSelfTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentSelfTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout parameters only; adding the root by hand
    // afterwards keeps root pointing at the inflated NestedScrollView. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ai_measure_fragment_self_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentSelfTestResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each lookup, so a break leaves it holding the ID that was not found. If
    // score_view is absent, for instance, the first three lookups succeed, the fourth breaks out,
    // and the remaining seven views are never searched for.
    missingId: {
      id = R.id.report_status_bar;
      View reportStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (reportStatusBar == null) {
        break missingId;
      }

      id = R.id.header_space;
      View headerSpace = ViewBindings.findChildViewById(rootView, id);
      if (headerSpace == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.score_view;
      TextView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.description_view;
      AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.label_view;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.footer_view;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView. A different root type throws
      // ClassCastException even though every child was found.
      return new AiMeasureFragmentSelfTestResultBinding((NestedScrollView) rootView, reportStatusBar, headerSpace, iconView, scoreView, descriptionView, subtitleView, labelView, actionText, dividerView, footerView, titleView);
    }
    // Reached only by a break, so the message names the first missing view rather than all of
    // them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
