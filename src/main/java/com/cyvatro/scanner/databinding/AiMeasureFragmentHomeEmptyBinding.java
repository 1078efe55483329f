/*
 * Gives typed, final references to the views of the ai_measure_fragment_home_empty layout, so
 * callers read fields instead of searching the hierarchy. Control enters through either inflate
 * overload, which builds the view tree and passes its root to bind, or through bind on a root
 * inflated elsewhere. bind looks up twelve required children in a fixed order and wraps the
 * included health_manage view in a nested LayoutSubHomeHealthManageBinding. It constructs the
 * binding only when every lookup succeeds, and otherwise throws a NullPointerException naming the
 * first missing id, so bind never returns a partly filled binding.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.kitcommon.widget.StatusBar;
import com.cyvatro.scanner.R;

public final class AiMeasureFragmentHomeEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout emptyStateLayout;

  /**
   * Holds a nested binding built by LayoutSubHomeHealthManageBinding.bind from the view with id
   * health_manage, not that View itself.
   */
  @NonNull
  public final LayoutSubHomeHealthManageBinding healthManage;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ImageView decorImage;

  @NonNull
  public final StatusBar statusBar;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ConstraintLayout scrollContent;

  /**
   * Typed as ImageView here, while the home menu binding reads the same R.id.home_iv_vip as
   * AppCompatImageView, so the declared class follows each layout, not the id.
   */
  @NonNull
  public final ImageView homeIvVip;

  /**
   * Stores its arguments without checking them. bind calls it only after all twelve lookups
   * returned non-null views, so code that constructs it directly has to supply that guarantee
   * itself.
   */
  public AiMeasureFragmentHomeEmptyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout emptyStateLayout,
      @NonNull LayoutSubHomeHealthManageBinding healthManage,
      @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout middleLayout,
      @NonNull ImageView emptyImage,
      @NonNull LinearLayout buttonRow,
      @NonNull ImageView emptyIcon,
      @NonNull ImageView decorImage,
      @NonNull StatusBar statusBar,
      @NonNull Space bottomSpace,
      @NonNull ConstraintLayout scrollContent,
      @NonNull ImageView homeIvVip) {
    this.rootLayout = rootLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.healthManage = healthManage;
    this.footerLayout = footerLayout;
    this.middleLayout = middleLayout;
    this.emptyImage = emptyImage;
    this.buttonRow = buttonRow;
    this.emptyIcon = emptyIcon;
    this.decorImage = decorImage;
    this.statusBar = statusBar;
    this.bottomSpace = bottomSpace;
    this.scrollContent = scrollContent;
    this.homeIvVip = homeIvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AiMeasureFragmentHomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against and attaches nothing, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from it; attachment is
    // forced off here and done by hand below. Passing attachToParent true with a null parent fails
    // at addView, so attachment needs a real container.
    View root = inflater.inflate(R.layout.ai_measure_fragment_home_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when attachToParent was true the returned binding's root
    // already has its parent.
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentHomeEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before it searches, so a break out of this block leaves id holding the
    // first view that was not found. Example: if R.id.footer_layout is absent, the lookups for
    // empty_state_layout and health_manage succeed, the third step breaks, and the message below
    // names id/footer_layout.
    missingId: {
      id = R.id.empty_state_layout;
      // findChildViewById searches the views below rootView and returns the first match. The
      // result is assigned to the declared class, so a view with this id but another class raises
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.health_manage;
      View healthManage = ViewBindings.findChildViewById(rootView, id);
      if (healthManage == null) {
        break missingId;
      }
      // The nested binding is built as soon as health_manage is found, before the remaining
      // lookups, so anything it throws surfaces ahead of a missing view later in this list.
      LayoutSubHomeHealthManageBinding binding_healthManage = LayoutSubHomeHealthManageBinding.bind(healthManage);

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.button_row;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.decor_image;
      ImageView decorImage = ViewBindings.findChildViewById(rootView, id);
      if (decorImage == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ConstraintLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.home_iv_vip;
      ImageView homeIvVip = ViewBindings.findChildViewById(rootView, id);
      if (homeIvVip == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException, but only after all twelve lookups succeeded.
      return new AiMeasureFragmentHomeEmptyBinding((ConstraintLayout) rootView, emptyStateLayout, binding_healthManage, footerLayout, middleLayout, emptyImage, buttonRow, emptyIcon, decorImage, statusBar, bottomSpace, scrollContent, homeIvVip);
    }
    // Reached only by a break. getResourceName turns the numeric id into a package:id/name string,
    // for example ending in id/home_iv_vip when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
