package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lib.banner.indictor.BannerIndicator;

/**
 * Twenty-one final view references from one layout, all assigned in the constructor and never
 * replaced.
 */
public final class AiMeasureFragmentHomeMenuBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ConstraintLayout topLayout;
    @NonNull public final ConstraintLayout tabsLayout;
    @NonNull public final ConstraintLayout gridLayout;
    @NonNull public final ConstraintLayout bannerLayout;
    @NonNull public final ConstraintLayout shortcutLayout;
    @NonNull public final ConstraintLayout recordLayout;
    @NonNull public final ConstraintLayout historyLayout;
    @NonNull public final ConstraintLayout reportLayout;
    @NonNull public final ConstraintLayout scanLayout;
    @NonNull public final ConstraintLayout settingsLayout;
    @NonNull public final ConstraintLayout profileLayout;
    @NonNull public final LinearLayout shortcutRow;
    /**
     * The indicator and the pager are separate fields and nothing here links them, so whatever
     * sets up the pager must also attach the indicator to it.
     */
    @NonNull public final BannerIndicator bannerIndicator;
    @NonNull public final ConstraintLayout healthLayout;
    @NonNull public final ConstraintLayout footerLayout;
    @NonNull public final ViewPager2 bannerPager;
    @NonNull public final ImageView arrowImage;
    @NonNull public final TextView titleText;
    @NonNull public final ConstraintLayout cardLayout;
    @NonNull public final TextView subtitleText;

    /**
     * Fifteen of these twenty-one parameters are ConstraintLayout, so the compiler cannot catch a
     * misordered call; each argument must sit at the position of the field it fills.
     */
    public AiMeasureFragmentHomeMenuBinding(
            @NonNull ConstraintLayout rootLayout,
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
            @NonNull ConstraintLayout healthLayout,
            @NonNull ConstraintLayout footerLayout,
            @NonNull ViewPager2 bannerPager,
            @NonNull ImageView arrowImage,
            @NonNull TextView titleText,
            @NonNull ConstraintLayout cardLayout,
            @NonNull TextView subtitleText
    ) {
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
        this.healthLayout = healthLayout;
        this.footerLayout = footerLayout;
        this.bannerPager = bannerPager;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.cardLayout = cardLayout;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The outermost view of the layout, not topLayout; this is the view to attach to a parent
        // or return as the fragment's view.
        return rootLayout;
    }
}
