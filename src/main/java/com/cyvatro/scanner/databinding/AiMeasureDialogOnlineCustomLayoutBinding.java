package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a FrameLayout. The three AppCompatTextViews share a type, so title, message and
 * action are bound by constructor position alone.
 */
public final class AiMeasureDialogOnlineCustomLayoutBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView actionText;

    public AiMeasureDialogOnlineCustomLayoutBinding(
            @NonNull FrameLayout rootFrame,
            @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView messageText,
            @NonNull AppCompatTextView actionText
    ) {
        this.rootFrame = rootFrame;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootFrame;
    }

}
