package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one heart-rate history row: time, value and one extra label.
 */
public final class ItemHeartRateHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textValue;

    @NonNull
    public final TextView textView18;

    /**
     * Parameters follow field order, and all three are TextViews, so swapped arguments still
     * compile.
     */
    public ItemHeartRateHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textTime,
            @NonNull TextView textValue, @NonNull TextView textView18) {
        this.rootView = rootView;
        this.textTime = textTime;
        this.textValue = textValue;
        this.textView18 = textView18;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
