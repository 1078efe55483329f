package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns the ConstraintLayout passed as the first constructor argument, the outermost
 * view of this layout.
 */
public final class AiMeasureDialogUaPrivacyBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final ConstraintLayout rootLayout;


    public AiMeasureDialogUaPrivacyBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull TextView messageText,
            @NonNull TextView agreeText,
            @NonNull TextView declineText
    ) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootLayout;
    }

}
