/*
 * Binds the ai_measure_fragment_pulse_result_report_new layout: a ConstraintLayout root with
 * seventeen required children, including two TabLayouts, a ScrollView, a HealthAnalysisScoreView,
 * a ViewPager2 and an included feedback layout. inflate builds the tree and hands it to bind,
 * which searches the children in declaration order and throws a NullPointerException naming the
 * first missing id. The feedback view becomes a nested
 * AiMeasureIncludeMeasureInlineFeedbackBinding. Three fields, viewPager2, backImage and
 * bottomSpace, are aliases of reportPager, back and space.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.view.HealthAnalysisScoreView;
import com.google.android.material.tabs.TabLayout;

public final class AiMeasureFragmentPulseResultReportNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView historyEnter;

  /**
   * One of two TabLayout fields, with secondTabLayout, read from full_tab_layout and
   * second_tab_layout. The binding attaches neither to reportPager.
   */
  @NonNull
  public final TabLayout fullTabLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final HealthAnalysisScoreView scoreView;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView adviceText;

  /**
   * A nested binding built by AiMeasureIncludeMeasureInlineFeedbackBinding.bind from the view with
   * id measure_inline_feedback, not that View itself.
   */
  @NonNull
  public final AiMeasureIncludeMeasureInlineFeedbackBinding measureInlineFeedback;

  @NonNull
  public final TabLayout secondTabLayout;

  @NonNull
  public final ViewPager2 reportPager;

  @NonNull
  public final Space space;

  @NonNull
  public final LinearLayout tabContainer;

  /** The same view as {@link #reportPager}, under the name some callers use. */
  @NonNull
  public final ViewPager2 viewPager2;

  /** The same view as {@link #back}, under the name some callers use. */
  @NonNull
  public final ImageView backImage;

  /** The same view as {@link #space}, under the name some callers use. */
  @NonNull
  public final Space bottomSpace;

  /**
   * Read from R.id.report_scroll_content, not from an id named content_container. It is declared
   * after the aliases but is a real lookup and the last constructor argument.
   */
  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Eighteen parameters; the three alias fields have none and are filled from reportPager, back
   * and space below.
   */
  public AiMeasureFragmentPulseResultReportNewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView back,
      @NonNull ConstraintLayout headerLayout,
      @NonNull TextView titleText,
      @NonNull TextView historyEnter,
      @NonNull TabLayout fullTabLayout,
      @NonNull ScrollView scrollView,
      @NonNull TextView dateText,
      @NonNull HealthAnalysisScoreView scoreView,
      @NonNull TextView scoreText,
      @NonNull TextView summaryText,
      @NonNull TextView adviceText,
      @NonNull AiMeasureIncludeMeasureInlineFeedbackBinding measureInlineFeedback,
      @NonNull TabLayout secondTabLayout,
      @NonNull ViewPager2 reportPager,
      @NonNull Space space,
      @NonNull LinearLayout tabContainer,
      @NonNull LinearLayout contentContainer) {
    this.rootLayout = rootLayout;
    this.back = back;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.historyEnter = historyEnter;
    this.fullTabLayout = fullTabLayout;
    this.scrollView = scrollView;
    this.dateText = dateText;
    this.scoreView = scoreView;
    this.scoreText = scoreText;
    this.summaryText = summaryText;
    this.adviceText = adviceText;
    this.measureInlineFeedback = measureInlineFeedback;
    this.secondTabLayout = secondTabLayout;
    this.reportPager = reportPager;
    this.space = space;
    this.tabContainer = tabContainer;
    // Alias assignments copy references, so viewPager2, backImage and bottomSpace are the same
    // objects as reportPager, back and space, not further lookups.
    this.viewPager2 = reportPager;
    this.backImage = back;
    this.bottomSpace = space;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind cast to ConstraintLayout.
    return rootLayout;
  }

  @NonNull
  public static AiMeasureFragmentPulseResultReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes get no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentPulseResultReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ai_measure_fragment_pulse_result_report_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentPulseResultReportNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if R.id.second_tab_layout is absent, the first twelve steps succeed, including
    // building the nested feedback binding, which is then dropped when the block breaks with id =
    // R.id.second_tab_layout.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.history_enter;
      TextView historyEnter = ViewBindings.findChildViewById(rootView, id);
      if (historyEnter == null) {
        break missingId;
      }

      id = R.id.full_tab_layout;
      TabLayout fullTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullTabLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.score_view;
      HealthAnalysisScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.advice_text;
      TextView adviceText = ViewBindings.findChildViewById(rootView, id);
      if (adviceText == null) {
        break missingId;
      }

      id = R.id.measure_inline_feedback;
      // Looked up as a plain View because the nested bind takes a View; the null check runs first,
      // so the nested bind never receives null.
      View measureInlineFeedback = ViewBindings.findChildViewById(rootView, id);
      if (measureInlineFeedback == null) {
        break missingId;
      }
      // Built right away, before second_tab_layout and later views are searched, so anything it
      // throws comes ahead of a missing-view error below.
      AiMeasureIncludeMeasureInlineFeedbackBinding binding_measureInlineFeedback = AiMeasureIncludeMeasureInlineFeedbackBinding.bind(measureInlineFeedback);

      id = R.id.second_tab_layout;
      TabLayout secondTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondTabLayout == null) {
        break missingId;
      }

      id = R.id.report_pager;
      ViewPager2 reportPager = ViewBindings.findChildViewById(rootView, id);
      if (reportPager == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // The id and the local name differ; the local feeds the contentContainer field.
      id = R.id.report_scroll_content;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root is cast unchecked, only after all seventeen lookups passed.
      return new AiMeasureFragmentPulseResultReportNewBinding((ConstraintLayout) rootView, back, headerLayout, titleText, historyEnter, fullTabLayout, scrollView, dateText, scoreView, scoreText, summaryText, adviceText, binding_measureInlineFeedback, secondTabLayout, reportPager, space, tabContainer, contentContainer);
    }
    // The message ends with the XML name of the failed id, such as id/report_scroll_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
