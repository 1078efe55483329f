package com.cyvatro.scanner.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.AIToolBar;

/**
 * Keeps the root, the ViewStub and the list as fields.
 */
public final class AiMeasureFragmentPlantDetailBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ViewStub detailStub;
    @NonNull public final RecyclerView detailList;

    /**
     * The ViewStub is the first argument, ahead of the root, so callers must pass it in that
     * position.
     */
    public AiMeasureFragmentPlantDetailBinding(
            @NonNull ViewStub detailStub,
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView detailList,
            @NonNull AIToolBar toolBar
    ) {
        this.rootLayout = rootLayout;
        this.detailStub = detailStub;
        this.detailList = detailList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
