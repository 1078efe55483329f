/*
 * Collects typed references to the twenty-one required children of the
 * ai_measure_fragment_home_menu layout, plus its ConstraintLayout root. Either inflate overload
 * creates the tree and forwards the root to bind, and bind may also be called on an existing root.
 * bind resolves the children one by one, in the order the fields are declared, keeps the id of the
 * current lookup and jumps to a single error path on the first null, so nothing is constructed
 * unless all twenty-one are present. Most ids carry a home_menu_ prefix that the fields drop, but
 * five fields read ids named differently, which matters when matching fields to the XML.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.cyvatro.scanner.R;
import com.lib.banner.indictor.BannerIndicator;

public final class AiMeasureFragmentHomeMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout tabsLayout;

  @NonNull
  public final ConstraintLayout gridLayout;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final ConstraintLayout shortcutLayout;

  @NonNull
  public final ConstraintLayout recordLayout;

  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final ConstraintLayout reportLayout;

  @NonNull
  public final ConstraintLayout scanLayout;

  @NonNull
  public final ConstraintLayout settingsLayout;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final LinearLayout shortcutRow;

  @NonNull
  public final BannerIndicator bannerIndicator;

  /**
   * Read from R.id.health_enter, an id without the home_menu_ prefix that the neighbouring layout
   * fields use.
   */
  @NonNull
  public final ConstraintLayout healthEnter;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ViewPager2 bannerPager;

  /**
   * Read from R.id.main_tab_iv_setting. The field keeps the id's own wording rather than the
   * shortened names of the layout fields.
   */
  @NonNull
  public final ImageView mainTabIvSetting;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout vipBanner;

  /**
   * Read from R.id.vip_banner_subtitle, not from an id named subtitle_text, while titleText reads
   * R.id.home_menu_title_text, so the two texts come from different id groups.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Declared as AppCompatImageView, narrower than the ImageView the empty-state binding uses for
   * the same R.id.home_iv_vip. A plain ImageView with that id in this layout would make bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView homeIvVip;

  /**
   * Twelve parameters share the ConstraintLayout type, so swapping two of them here or in the call
   * at the end of bind still compiles but silently mislabels the views. Adding a view means
   * keeping the field, parameter, lookup and call aligned.
   */
  public AiMeasureFragmentHomeMenuBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout tabsLayout,
      @NonNull ConstraintLayout gridLayout,
      @NonNull ConstraintLayout bannerLayout,
      @NonNull ConstraintLayout shortcutLayout,
      @NonNull ConstraintLayout recordLayout,
      @NonNull ConstraintLayout historyLayout,
      @NonNull ConstraintLayout reportLayout,
      @NonNull ConstraintLayout scanLayout,
      @NonNull ConstraintLayout settingsLayout,
      @NonNull ConstraintLayout profileLayout,
      @NonNull LinearLayout shortcutRow,
      @NonNull BannerIndicator bannerIndicator,
      @NonNull ConstraintLayout healthEnter,
      @NonNull ConstraintLayout footerLayout,
      @NonNull ViewPager2 bannerPager,
      @NonNull ImageView mainTabIvSetting,
      @NonNull TextView titleText,
      @NonNull ConstraintLayout vipBanner,
      @NonNull TextView subtitleText,
      @NonNull AppCompatImageView homeIvVip) {
    this.rootLayout = rootLayout;
    this.topLayout = topLayout;
    this.tabsLayout = tabsLayout;
    this.gridLayout = gridLayout;
    this.bannerLayout = bannerLayout;
    this.shortcutLayout = shortcutLayout;
    this.recordLayout = recordLayout;
    this.historyLayout = historyLayout;
    this.reportLayout = reportLayout;
    this.scanLayout = scanLayout;
    this.settingsLayout = settingsLayout;
    this.profileLayout = profileLayout;
    this.shortcutRow = shortcutRow;
    this.bannerIndicator = bannerIndicator;
    this.healthEnter = healthEnter;
    this.footerLayout = footerLayout;
    this.bannerPager = bannerPager;
    this.mainTabIvSetting = mainTabIvSetting;
    this.titleText = titleText;
    this.vipBanner = vipBanner;
    this.subtitleText = subtitleText;
    this.homeIvVip = homeIvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast, already typed so no cast is
    // needed at the call site.
    return rootLayout;
  }

  @NonNull
  public static AiMeasureFragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means nothing is attached and the root's layout_ attributes get no container to
    // resolve against; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies LayoutParams. Attachment happens below,
    // and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ai_measure_fragment_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentHomeMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id lives outside the block so the error path can read it. Example: with every view present
    // except R.id.vip_banner, lookups one to eighteen succeed, the nineteenth breaks with id =
    // R.id.vip_banner, and vip_banner_subtitle and home_iv_vip are never searched.
    missingId: {
      id = R.id.home_menu_top_layout;
      // findChildViewById searches below rootView; a match of the wrong class fails at this
      // assignment with ClassCastException rather than reaching the missing-id message.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.home_menu_tabs_layout;
      ConstraintLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.home_menu_grid_layout;
      ConstraintLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.home_menu_banner_layout;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.home_menu_shortcut_layout;
      ConstraintLayout shortcutLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortcutLayout == null) {
        break missingId;
      }

      id = R.id.home_menu_record_layout;
      ConstraintLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.home_menu_history_layout;
      ConstraintLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.home_menu_report_layout;
      ConstraintLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.home_menu_scan_layout;
      ConstraintLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.home_menu_settings_layout;
      ConstraintLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.home_menu_profile_layout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.home_menu_shortcut_row;
      LinearLayout shortcutRow = ViewBindings.findChildViewById(rootView, id);
      if (shortcutRow == null) {
        break missingId;
      }

      id = R.id.home_menu_banner_indicator;
      BannerIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.health_enter;
      ConstraintLayout healthEnter = ViewBindings.findChildViewById(rootView, id);
      if (healthEnter == null) {
        break missingId;
      }

      id = R.id.home_menu_footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The pager and bannerIndicator are looked up independently. This binding does not connect
      // them, so any link between the indicator and the pages is up to the caller.
      id = R.id.home_menu_banner_pager;
      ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.main_tab_iv_setting;
      ImageView mainTabIvSetting = ViewBindings.findChildViewById(rootView, id);
      if (mainTabIvSetting == null) {
        break missingId;
      }

      id = R.id.home_menu_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vip_banner;
      ConstraintLayout vipBanner = ViewBindings.findChildViewById(rootView, id);
      if (vipBanner == null) {
        break missingId;
      }

      id = R.id.vip_banner_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.home_iv_vip;
      AppCompatImageView homeIvVip = ViewBindings.findChildViewById(rootView, id);
      if (homeIvVip == null) {
        break missingId;
      }

      // The cast of rootView is unchecked: a root of another class throws ClassCastException here,
      // after all twenty-one lookups passed.
      return new AiMeasureFragmentHomeMenuBinding((ConstraintLayout) rootView, topLayout, tabsLayout, gridLayout, bannerLayout, shortcutLayout, recordLayout, historyLayout, reportLayout, scanLayout, settingsLayout, profileLayout, shortcutRow, bannerIndicator, healthEnter, footerLayout, bannerPager, mainTabIvSetting, titleText, vipBanner, subtitleText, homeIvVip);
    }
    // Reached only after a break; the message carries the resource name, such as one ending in
    // id/vip_banner, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
