package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.kitcommon.widget.StatusBar;
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.view.HomeHealthScoreView;
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.view.HomePulseNewIndexProgress;

/**
 * Twenty final view references from one layout, set once in the constructor.
 */
public final class AiMeasureFragmentHomeNewBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final TextView titleText;
    @NonNull public final ImageView iconImage;
    @NonNull public final LinearLayout contentRow;
    @NonNull public final ConstraintLayout scoreLayout;
    @NonNull public final HomePulseNewIndexProgress indexProgress1;
    /**
     * summaryText, titleLabel and subtitleText are AppCompatTextView while titleText is a plain
     * TextView, so AppCompat-only calls work on the first three only.
     */
    @NonNull public final AppCompatTextView summaryText;
    /**
     * This field is a binding object, not a View; its views are reached through its own fields.
     */
    @NonNull public final LayoutSubHomeHealthManageBinding healthManageInclude;
    @NonNull public final HomeHealthScoreView scoreView;
    @NonNull public final ConstraintLayout chartLayout;
    @NonNull public final ConstraintLayout footerLayout;
    @NonNull public final ImageView heartImage;
    @NonNull public final AppCompatTextView titleLabel;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final ImageView shareImage;
    @NonNull public final HomePulseNewIndexProgress indexProgress2;
    @NonNull public final RecyclerView indexList;
    @NonNull public final HomePulseNewIndexProgress indexProgress3;
    @NonNull public final StatusBar statusBar;
    @NonNull public final ConstraintLayout bottomLayout;

    /**
     * The three HomePulseNewIndexProgress arguments are sixth, sixteenth and eighteenth, not side
     * by side. Because they share a type, a misordered call still compiles and binds the wrong bar
     * to indexProgress1, 2 or 3.
     */
    public AiMeasureFragmentHomeNewBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull ImageView iconImage,
            @NonNull LinearLayout contentRow,
            @NonNull ConstraintLayout scoreLayout,
            @NonNull HomePulseNewIndexProgress indexProgress1,
            @NonNull AppCompatTextView summaryText,
            @NonNull LayoutSubHomeHealthManageBinding healthManageInclude,
            @NonNull HomeHealthScoreView scoreView,
            @NonNull ConstraintLayout chartLayout,
            @NonNull ConstraintLayout footerLayout,
            @NonNull ImageView heartImage,
            @NonNull AppCompatTextView titleLabel,
            @NonNull AppCompatTextView subtitleText,
            @NonNull ImageView shareImage,
            @NonNull HomePulseNewIndexProgress indexProgress2,
            @NonNull RecyclerView indexList,
            @NonNull HomePulseNewIndexProgress indexProgress3,
            @NonNull StatusBar statusBar,
            @NonNull ConstraintLayout bottomLayout
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.contentRow = contentRow;
        this.scoreLayout = scoreLayout;
        this.indexProgress1 = indexProgress1;
        this.summaryText = summaryText;
        this.healthManageInclude = healthManageInclude;
        this.scoreView = scoreView;
        this.chartLayout = chartLayout;
        this.footerLayout = footerLayout;
        this.heartImage = heartImage;
        this.titleLabel = titleLabel;
        this.subtitleText = subtitleText;
        this.shareImage = shareImage;
        this.indexProgress2 = indexProgress2;
        this.indexList = indexList;
        this.indexProgress3 = indexProgress3;
        this.statusBar = statusBar;
        this.bottomLayout = bottomLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
