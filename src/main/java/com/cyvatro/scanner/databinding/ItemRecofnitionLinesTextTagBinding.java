package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a FrameLayout around the single tag text. It has the same shape as
 * ItemRecofnitionTextTagBinding, but the two are distinct types.
 */
public final class ItemRecofnitionLinesTextTagBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView tvTag;

    public ItemRecofnitionLinesTextTagBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
