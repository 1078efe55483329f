package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * This row's root is a LinearLayout rather than a ConstraintLayout. It holds a single TextView,
 * textView16.
 */
public final class ItemBloodPressureHistoryTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView16;

    public ItemBloodPressureHistoryTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView textView16) {
        this.rootView = rootView;
        this.textView16 = textView16;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
