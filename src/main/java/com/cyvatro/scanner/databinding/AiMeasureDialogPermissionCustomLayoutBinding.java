package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Four text views of one type follow the root. Constructor position alone decides which becomes
 * title, message, confirm or cancel.
 */
public final class AiMeasureDialogPermissionCustomLayoutBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final FrameLayout rootFrame;

    // 文本
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView confirmText;

    @NonNull
    public final AppCompatTextView cancelText;

    /**
     * rootFrame must come first, since it is what getRoot returns.
     */
    public AiMeasureDialogPermissionCustomLayoutBinding(
            @NonNull FrameLayout rootFrame,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView messageText,
            @NonNull AppCompatTextView confirmText,
            @NonNull AppCompatTextView cancelText
    ) {
        this.rootFrame = rootFrame;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootFrame;
    }

}
