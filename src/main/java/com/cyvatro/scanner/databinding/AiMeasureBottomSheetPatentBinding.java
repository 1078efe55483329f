package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root and one icon are held. getRoot returns the same ConstraintLayout passed first to
 * the constructor.
 */
public final class AiMeasureBottomSheetPatentBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final ConstraintLayout rootLayout;

    // 图标
    @NonNull
    public final ImageView iconImage;

    public AiMeasureBottomSheetPatentBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ImageView iconImage
    ) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
