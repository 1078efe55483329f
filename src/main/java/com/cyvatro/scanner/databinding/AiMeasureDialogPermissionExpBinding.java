package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Title and message are both TextViews, so only argument order tells them apart. getRoot returns
 * the first argument.
 */
public final class AiMeasureDialogPermissionExpBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final ConstraintLayout rootLayout;

    // 文本字段
    @NonNull
    public final TextView titleText;

    public final TextView messageText;

    public AiMeasureDialogPermissionExpBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull TextView messageText
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootLayout;
    }

}
