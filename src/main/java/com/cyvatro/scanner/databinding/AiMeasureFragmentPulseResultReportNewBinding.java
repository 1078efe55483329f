package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.view.HealthAnalysisScoreView;

/**
 * Sixteen final view references from one layout, set once in the constructor.
 */
public final class AiMeasureFragmentPulseResultReportNewBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ImageView backImage;
    @NonNull public final ConstraintLayout headerLayout;
    @NonNull public final TextView titleText;
    /**
     * tabLayout and secondTabLayout are distinct views, and neither is linked to reportPager here.
     */
    @NonNull public final TabLayout tabLayout;
    @NonNull public final TextView dateText;
    @NonNull public final TextView scoreText;
    /**
     * This field is a binding object, not a View; the feedback views are reached through its own
     * fields.
     */
    @NonNull public final AiMeasureIncludeMeasureInlineFeedbackBinding feedbackInclude;
    @NonNull public final TextView summaryText;
    @NonNull public final LinearLayout tabContainer;
    @NonNull public final TextView adviceText;
    @NonNull public final HealthAnalysisScoreView scoreView;
    @NonNull public final ScrollView scrollView;
    @NonNull public final Space bottomSpace;
    @NonNull public final TabLayout secondTabLayout;
    @NonNull public final ViewPager2 reportPager;

    /**
     * The two TabLayout arguments are fifth and fifteenth, and several TextView arguments sit
     * between them. Because they share types, a misordered call compiles and binds the wrong
     * views.
     */
    public AiMeasureFragmentPulseResultReportNewBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView backImage,
            @NonNull ConstraintLayout headerLayout,
            @NonNull TextView titleText,
            @NonNull TabLayout tabLayout,
            @NonNull TextView dateText,
            @NonNull TextView scoreText,
            @NonNull AiMeasureIncludeMeasureInlineFeedbackBinding feedbackInclude,
            @NonNull TextView summaryText,
            @NonNull LinearLayout tabContainer,
            @NonNull TextView adviceText,
            @NonNull HealthAnalysisScoreView scoreView,
            @NonNull ScrollView scrollView,
            @NonNull Space bottomSpace,
            @NonNull TabLayout secondTabLayout,
            @NonNull ViewPager2 reportPager
    ) {
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.dateText = dateText;
        this.scoreText = scoreText;
        this.feedbackInclude = feedbackInclude;
        this.summaryText = summaryText;
        this.tabContainer = tabContainer;
        this.adviceText = adviceText;
        this.scoreView = scoreView;
        this.scrollView = scrollView;
        this.bottomSpace = bottomSpace;
        this.secondTabLayout = secondTabLayout;
        this.reportPager = reportPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
