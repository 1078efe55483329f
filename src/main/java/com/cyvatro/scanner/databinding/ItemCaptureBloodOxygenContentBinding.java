package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one blood oxygen capture row: textValue and two labels under a ConstraintLayout.
 */
public final class ItemCaptureBloodOxygenContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textValue;

    /**
     * textValue comes first, then textView15 and textView16. All three are TextViews, so the order
     * must match the layout's meaning.
     */
    public ItemCaptureBloodOxygenContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textValue,
            @NonNull TextView textView15, @NonNull TextView textView16) {
        this.rootView = rootView;
        this.textValue = textValue;
        this.textView15 = textView15;
        this.textView16 = textView16;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
