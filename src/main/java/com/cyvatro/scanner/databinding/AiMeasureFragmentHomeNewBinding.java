/*
 * Exposes the ai_measure_fragment_home_new layout as twenty-five typed child references plus its
 * ConstraintLayout root. As in the other bindings, inflate builds the tree and calls bind, and
 * bind searches for each child in declaration order, giving up at the first missing one with a
 * NullPointerException that names its id. The included health_manage layout becomes a nested
 * LayoutSubHomeHealthManageBinding. Several views share a class, three HomePulseNewIndexProgress
 * views and two StatusBar views, so only their ids tell them apart.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.kitcommon.widget.StatusBar;
import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.view.HomeHealthScoreView;
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.view.HomePulseNewIndexProgress;

public final class AiMeasureFragmentHomeNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ConstraintLayout scoreLayout;

  /**
   * One of three HomePulseNewIndexProgress fields, read from index_progress1, index_progress2 and
   * index_progress3. The digits follow the ids, not the lookup order, in which indexProgress2
   * comes after shareIcon and indexProgress3 after recyclerView.
   */
  @NonNull
  public final HomePulseNewIndexProgress indexProgress1;

  @NonNull
  public final AppCompatTextView summaryText;

  /**
   * A nested binding built from the view with id health_manage, not the raw View.
   */
  @NonNull
  public final LayoutSubHomeHealthManageBinding healthManage;

  @NonNull
  public final HomeHealthScoreView scoreView;

  @NonNull
  public final ConstraintLayout chartLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView heartImage;

  /**
   * Separate from titleText: this reads R.id.title_label as an AppCompatTextView, while titleText
   * reads R.id.title_text as a plain TextView.
   */
  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final HomePulseNewIndexProgress indexProgress2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HomePulseNewIndexProgress indexProgress3;

  @NonNull
  public final StatusBar statusBar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView titleNeed1;

  /**
   * A second StatusBar, read from R.id.status_bar1 and distinct from statusBar, which reads
   * R.id.status_bar.
   */
  @NonNull
  public final StatusBar statusBar1;

  /**
   * Declared as View, so any view class satisfies the assignment in bind; only the absence of
   * R.id.bottom_line can fail this lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView homeIvVip;

  /**
   * The last lookup. If it is missing, all twenty-four views before it have already been found and
   * are discarded with the thrown exception.
   */
  @NonNull
  public final TextView goMeasure;

  /**
   * Twenty-six parameters, many of the same type, such as four ConstraintLayout and six
   * TextView-derived ones. Their order must match both the field assignments and the call in bind,
   * because a swap between same-typed arguments compiles.
   */
  public AiMeasureFragmentHomeNewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleText,
      @NonNull ImageView iconImage,
      @NonNull LinearLayout contentContainer,
      @NonNull ConstraintLayout scoreLayout,
      @NonNull HomePulseNewIndexProgress indexProgress1,
      @NonNull AppCompatTextView summaryText,
      @NonNull LayoutSubHomeHealthManageBinding healthManage,
      @NonNull HomeHealthScoreView scoreView,
      @NonNull ConstraintLayout chartLayout,
      @NonNull ConstraintLayout footerLayout,
      @NonNull ImageView heartImage,
      @NonNull AppCompatTextView titleLabel,
      @NonNull AppCompatTextView subtitleText,
      @NonNull ImageView shareIcon,
      @NonNull HomePulseNewIndexProgress indexProgress2,
      @NonNull RecyclerView recyclerView,
      @NonNull HomePulseNewIndexProgress indexProgress3,
      @NonNull StatusBar statusBar,
      @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView title2,
      @NonNull TextView titleNeed1,
      @NonNull StatusBar statusBar1,
      @NonNull View bottomLine,
      @NonNull ImageView homeIvVip,
      @NonNull TextView goMeasure) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.contentContainer = contentContainer;
    this.scoreLayout = scoreLayout;
    this.indexProgress1 = indexProgress1;
    this.summaryText = summaryText;
    this.healthManage = healthManage;
    this.scoreView = scoreView;
    this.chartLayout = chartLayout;
    this.footerLayout = footerLayout;
    this.heartImage = heartImage;
    this.titleLabel = titleLabel;
    this.subtitleText = subtitleText;
    this.shareIcon = shareIcon;
    this.indexProgress2 = indexProgress2;
    this.recyclerView = recyclerView;
    this.indexProgress3 = indexProgress3;
    this.statusBar = statusBar;
    this.bottomLayout = bottomLayout;
    this.title2 = title2;
    this.titleNeed1 = titleNeed1;
    this.statusBar1 = statusBar1;
    this.bottomLine = bottomLine;
    this.homeIvVip = homeIvVip;
    this.goMeasure = goMeasure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind was given, typed as ConstraintLayout.
    return rootLayout;
  }

  @NonNull
  public static AiMeasureFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; callers attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, which only uses parent for LayoutParams. With
    // attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.ai_measure_fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentHomeNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id set at each step is what the error path reports. Example: if R.id.score_view is
    // absent, steps one to seven succeed, including building the nested health_manage binding,
    // which is then dropped when the block breaks with id = R.id.score_view.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.score_layout;
      ConstraintLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.index_progress1;
      HomePulseNewIndexProgress indexProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (indexProgress1 == null) {
        break missingId;
      }

      id = R.id.summary_text;
      AppCompatTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.health_manage;
      // Looked up as a plain View because the nested bind takes a View. The null check comes
      // first, so the nested bind never receives null.
      View healthManage = ViewBindings.findChildViewById(rootView, id);
      if (healthManage == null) {
        break missingId;
      }
      // Built immediately, before score_view and later views are searched, so anything it throws
      // precedes a missing-view error from the lookups below.
      LayoutSubHomeHealthManageBinding binding_healthManage = LayoutSubHomeHealthManageBinding.bind(healthManage);

      id = R.id.score_view;
      HomeHealthScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.chart_layout;
      ConstraintLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.heart_image;
      ImageView heartImage = ViewBindings.findChildViewById(rootView, id);
      if (heartImage == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.index_progress2;
      HomePulseNewIndexProgress indexProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (indexProgress2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.index_progress3;
      HomePulseNewIndexProgress indexProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (indexProgress3 == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_need1;
      TextView titleNeed1 = ViewBindings.findChildViewById(rootView, id);
      if (titleNeed1 == null) {
        break missingId;
      }

      id = R.id.status_bar1;
      StatusBar statusBar1 = ViewBindings.findChildViewById(rootView, id);
      if (statusBar1 == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.home_iv_vip;
      ImageView homeIvVip = ViewBindings.findChildViewById(rootView, id);
      if (homeIvVip == null) {
        break missingId;
      }

      id = R.id.go_measure;
      TextView goMeasure = ViewBindings.findChildViewById(rootView, id);
      if (goMeasure == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout without a check, so a root of another class fails
      // here only after all twenty-five lookups passed.
      return new AiMeasureFragmentHomeNewBinding((ConstraintLayout) rootView, titleText, iconImage, contentContainer, scoreLayout, indexProgress1, summaryText, binding_healthManage, scoreView, chartLayout, footerLayout, heartImage, titleLabel, subtitleText, shareIcon, indexProgress2, recyclerView, indexProgress3, statusBar, bottomLayout, title2, titleNeed1, statusBar1, bottomLine, homeIvVip, goMeasure);
    }
    // Reached only by a break. getResourceName gives a package:id/name string, so the message ends
    // with the XML id, for example id/score_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
