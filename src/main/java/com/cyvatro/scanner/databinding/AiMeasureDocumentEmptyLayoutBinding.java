/*
 * Wraps the root of the ai_measure_document_empty_layout layout without looking up any child.
 * inflate builds the tree and calls bind, which casts the root to ConstraintLayout and stores it
 * twice.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.R;

public final class AiMeasureDocumentEmptyLayoutBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final ConstraintLayout rootView;

    // 内容容器
    @NonNull
    public final ConstraintLayout contentLayout;

    public AiMeasureDocumentEmptyLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootView;
    }

    @NonNull
    public static AiMeasureDocumentEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiMeasureDocumentEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters; addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ai_measure_document_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiMeasureDocumentEmptyLayoutBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView, before any
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // contentLayout is the root itself, not a child found by id, so rootView and contentLayout
        // always hold the same object; a root of another class throws ClassCastException.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        return new AiMeasureDocumentEmptyLayoutBinding((ConstraintLayout) rootView, contentLayout);
    }
}
