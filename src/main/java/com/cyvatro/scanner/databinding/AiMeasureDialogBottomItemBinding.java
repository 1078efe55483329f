package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AiMeasureDialogBottomItemBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final ConstraintLayout rootLayout;

    // 图片与文本
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView itemRecycler;

    /**
     * The constructor takes itemRecycler before titleText, unlike the field order. Their differing
     * types keep a swapped call from compiling.
     */
    public AiMeasureDialogBottomItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView iconImage,
            @NonNull RecyclerView itemRecycler,
            @NonNull TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.itemRecycler = itemRecycler;
        this.titleText = titleText;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootLayout;
    }

}
