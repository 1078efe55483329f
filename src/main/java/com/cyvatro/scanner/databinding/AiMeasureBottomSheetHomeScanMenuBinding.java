package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * rootFrame and contentFrame are both FrameLayouts, so the compiler does not catch them being
 * passed swapped. Only argument position decides which one getRoot returns.
 */
public final class AiMeasureBottomSheetHomeScanMenuBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final FrameLayout rootFrame;

    // 图标
    @NonNull
    public final ImageView iconImage;

    // 内容/列表容器
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final RecyclerView menuRecycler;

    public AiMeasureBottomSheetHomeScanMenuBinding(
        @NonNull FrameLayout rootFrame,
        @NonNull ImageView iconImage,
        @NonNull FrameLayout contentFrame,
        @NonNull RecyclerView menuRecycler
    ) {
        this.rootFrame = rootFrame;
        this.iconImage = iconImage;
        this.contentFrame = contentFrame;
        this.menuRecycler = menuRecycler;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootFrame;
    }

}
