package com.cyvatro.scanner.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.AIToolBar;

public final class AiMeasureFragmentPalntHelpBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final RecyclerView helpList;
    @NonNull public final AIToolBar toolBar;
    /**
     * Once a ViewStub is inflated it removes itself from its parent, so after that this field
     * refers to a detached stub.
     */
    @NonNull public final ViewStub emptyStub;

    /**
     * The ViewStub comes first, ahead of the root, unlike the field order, and callers must pass
     * it in this position.
     */
    public AiMeasureFragmentPalntHelpBinding(
            @NonNull ViewStub emptyStub,
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView helpList,
            @NonNull AIToolBar toolBar
    ) {
        this.rootLayout = rootLayout;
        this.helpList = helpList;
        this.toolBar = toolBar;
        this.emptyStub = emptyStub;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
