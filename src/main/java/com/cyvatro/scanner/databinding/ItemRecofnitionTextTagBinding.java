package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a FrameLayout around the single tag text. It is a separate type from
 * ItemRecofnitionLinesTextTagBinding, so one cannot be passed where the other is expected.
 */
public final class ItemRecofnitionTextTagBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView tvTag;

    public ItemRecofnitionTextTagBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
