package com.cyvatro.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Both root and content are ConstraintLayouts, so the constructor relies on argument order: the
 * first becomes the view getRoot returns.
 */
public final class AiMeasureDocumentEmptyLayoutBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final ConstraintLayout rootLayout;

    // 内容容器
    @NonNull
    public final ConstraintLayout contentLayout;

    public AiMeasureDocumentEmptyLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootLayout;
    }

}
