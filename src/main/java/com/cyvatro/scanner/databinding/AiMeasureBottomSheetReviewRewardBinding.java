package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The three views here all differ in type, so the compiler checks the constructor's argument
 * order. getRoot returns the first argument.
 */
public final class AiMeasureBottomSheetReviewRewardBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final ConstraintLayout rootLayout;

    // 文本与图片
    @NonNull
    public final TextView messageText;

    @NonNull
    public final ImageView rewardImage;

    public AiMeasureBottomSheetReviewRewardBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull TextView messageText,
        @NonNull ImageView rewardImage
    ) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.rewardImage = rewardImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
