package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Nine final view references from one layout, set once in the constructor.
 */
public final class AiMeasureFragmentPulseNewHistoryBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ImageView iconImage;
    @NonNull public final ConstraintLayout headerLayout;
    @NonNull public final ConstraintLayout contentLayout;
    /**
     * Both emptyText and historyList are held, and nothing here decides which one is visible.
     */
    @NonNull public final TextView emptyText;
    @NonNull public final LinearLayout filterRow;
    @NonNull public final ConstraintLayout listLayout;
    @NonNull public final RecyclerView historyList;
    @NonNull public final Space bottomSpace;

    /**
     * Four parameters are ConstraintLayout, so their order is the only thing matching each to its
     * field.
     */
    public AiMeasureFragmentPulseNewHistoryBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView iconImage,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView emptyText,
            @NonNull LinearLayout filterRow,
            @NonNull ConstraintLayout listLayout,
            @NonNull RecyclerView historyList,
            @NonNull Space bottomSpace
    ) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
        this.filterRow = filterRow;
        this.listLayout = listLayout;
        this.historyList = historyList;
        this.bottomSpace = bottomSpace;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
