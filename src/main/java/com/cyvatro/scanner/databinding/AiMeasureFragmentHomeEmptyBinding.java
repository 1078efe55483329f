package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.kitcommon.widget.StatusBar;

/**
 * Holds the views of one inflated layout; every field is final and set once in the constructor, so
 * a binding never switches to a different view later.
 */
public final class AiMeasureFragmentHomeEmptyBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ConstraintLayout emptyStateLayout;
    /**
     * This field is a binding object, not a View; reach the included layout's views through its
     * own fields.
     */
    @NonNull public final LayoutSubHomeHealthManageBinding healthManageInclude;
    @NonNull public final ConstraintLayout footerLayout;
    @NonNull public final ConstraintLayout middleLayout;
    @NonNull public final ImageView emptyImage;
    @NonNull public final LinearLayout buttonRow;
    @NonNull public final ImageView emptyIcon;
    @NonNull public final ImageView decorImage;
    @NonNull public final StatusBar statusBar;
    @NonNull public final Space bottomSpace;
    @NonNull public final ConstraintLayout scrollContent;

    /**
     * Arguments are matched by position and five of them are ConstraintLayout, so two of those
     * passed in swapped order still compile and bind the wrong view.
     */
    public AiMeasureFragmentHomeEmptyBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout emptyStateLayout,
            @NonNull LayoutSubHomeHealthManageBinding healthManageInclude,
            @NonNull ConstraintLayout footerLayout,
            @NonNull ConstraintLayout middleLayout,
            @NonNull ImageView emptyImage,
            @NonNull LinearLayout buttonRow,
            @NonNull ImageView emptyIcon,
            @NonNull ImageView decorImage,
            @NonNull StatusBar statusBar,
            @NonNull Space bottomSpace,
            @NonNull ConstraintLayout scrollContent
    ) {
        this.rootLayout = rootLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.healthManageInclude = healthManageInclude;
        this.footerLayout = footerLayout;
        this.middleLayout = middleLayout;
        this.emptyImage = emptyImage;
        this.buttonRow = buttonRow;
        this.emptyIcon = emptyIcon;
        this.decorImage = decorImage;
        this.statusBar = statusBar;
        this.bottomSpace = bottomSpace;
        this.scrollContent = scrollContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
