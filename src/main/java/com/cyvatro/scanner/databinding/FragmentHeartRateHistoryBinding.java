package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the history screen's exit image, list and Space spacer, all under rootView.
 */
public final class FragmentHeartRateHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageExit;

    @NonNull
    public final RecyclerView listHealthRationality;

    @NonNull
    public final Space viewLine;

    /**
     * Nothing is checked here. A null passed for any argument is stored and fails only when that
     * field is used.
     */
    public FragmentHeartRateHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageExit,
            @NonNull RecyclerView listHealthRationality, @NonNull Space viewLine) {
        this.rootView = rootView;
        this.imageExit = imageExit;
        this.listHealthRationality = listHealthRationality;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
