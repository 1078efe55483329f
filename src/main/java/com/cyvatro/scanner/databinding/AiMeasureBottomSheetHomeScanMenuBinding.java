/*
 * Binds the ai_measure_bottom_sheet_home_scan_menu layout: inflate builds the view tree and hands
 * it to bind. bind finds an ImageView, an inner FrameLayout and a RecyclerView below the root
 * FrameLayout, and throws on the first one that is absent.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;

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
    /**
     * Only a reference to the view under menu_recycler; nothing here sets a layout manager or
     * adapter on it.
     */
    @NonNull
    public final RecyclerView menuRecycler;

    /**
     * rootFrame and contentFrame share the FrameLayout type, so only argument position keeps them
     * apart.
     */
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

    @NonNull
    public static AiMeasureBottomSheetHomeScanMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiMeasureBottomSheetHomeScanMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent only supplies the root's layout parameters;
        // addView below attaches when asked and needs a non-null parent then.
        View root = inflater.inflate(R.layout.ai_measure_bottom_sheet_home_scan_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiMeasureBottomSheetHomeScanMenuBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id always holds the id being searched, so a break reports icon_image, content_frame or
        // menu_recycler, whichever is first missing in that order.
        missingId: {
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.menu_recycler;
            RecyclerView menuRecycler = ViewBindings.findChildViewById(rootView, id);
            if (menuRecycler == null) {
                break missingId;
            }

            // A root of any class other than FrameLayout throws ClassCastException here.
            return new AiMeasureBottomSheetHomeScanMenuBinding((FrameLayout) rootView, iconImage,
                    contentFrame, menuRecycler);
        }
        // For a tree lacking only menu_recycler, id is R.id.menu_recycler and the message ends in
        // id/menu_recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
