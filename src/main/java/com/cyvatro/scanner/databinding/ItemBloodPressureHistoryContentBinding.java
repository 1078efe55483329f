package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one row of blood pressure history: a time text and three value texts.
 */
public final class ItemBloodPressureHistoryContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textTime;

    /**
     * textTime is the first value argument though it is declared last. All four are TextViews, so
     * an ordering mistake compiles and shows values in the wrong places.
     */
    public ItemBloodPressureHistoryContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textTime, @NonNull TextView textView18, @NonNull TextView textView19,
            @NonNull TextView textView20) {
        this.rootView = rootView;
        this.textTime = textTime;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
