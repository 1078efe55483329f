package com.cyvatro.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Four AppCompatTextViews follow the root. Since they share one type, message, confirm, cancel and
 * neutral are matched to fields only by argument position.
 */
public final class AiMeasureDialogConfirmCancelBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final ConstraintLayout rootLayout;

    // 文本
    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView confirmText;

    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final AppCompatTextView neutralText;

    public AiMeasureDialogConfirmCancelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView messageText,
            @NonNull AppCompatTextView confirmText,
            @NonNull AppCompatTextView cancelText,
            @NonNull AppCompatTextView neutralText
    ) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.neutralText = neutralText;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootLayout;
    }

}
