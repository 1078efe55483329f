package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the document share dialog. All fourteen views are final and set once in the
 * constructor.
 */
public final class AiMeasureDialogDocumentShareLayoutBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView shareImage;

    /**
     * The dividers are typed as plain View, so any view type fits here. They, and the three share
     * rows, are matched to fields by position only.
     */
    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final LinearLayout shareRowOne;

    @NonNull
    public final LinearLayout shareRowTwo;

    @NonNull
    public final LinearLayout shareRowThree;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final FrameLayout previewFrame;
    @NonNull
    public final RecyclerView shareRecycler;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView cancelText;



    /**
     * Every argument must be non-null. Two ImageViews and two TextViews share types, so swapping
     * shareImage with closeImage, or titleText with cancelText, still compiles.
     */
    public AiMeasureDialogDocumentShareLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView shareImage,
            @NonNull View dividerOne,
            @NonNull View dividerTwo,
            @NonNull View dividerThree,
            @NonNull LinearLayout shareRowOne,
            @NonNull LinearLayout shareRowTwo,
            @NonNull LinearLayout shareRowThree,
            @NonNull LinearLayout footerLayout,
            @NonNull FrameLayout previewFrame,
            @NonNull RecyclerView shareRecycler,
            @NonNull TextView titleText,
            @NonNull ImageView closeImage,
            @NonNull TextView cancelText
    ) {
        this.rootLayout = rootLayout;
        this.shareImage = shareImage;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.shareRowOne = shareRowOne;
        this.shareRowTwo = shareRowTwo;
        this.shareRowThree = shareRowThree;
        this.footerLayout = footerLayout;
        this.previewFrame = previewFrame;
        this.shareRecycler = shareRecycler;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.cancelText = cancelText;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootLayout;
    }

}
