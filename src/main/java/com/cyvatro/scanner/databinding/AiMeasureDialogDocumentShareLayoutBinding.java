/*
 * Binds the ai_measure_dialog_document_share_layout layout. Below a ConstraintLayout root it finds
 * thirteen views, among them three dividers, three share rows, a preview FrameLayout and a
 * RecyclerView. inflate builds the tree and calls bind, which searches the ids in constructor
 * order and either builds the binding or throws naming the first missing id, so a binding from
 * bind has no null field.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;

public final class AiMeasureDialogDocumentShareLayoutBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView shareImage;

    /**
     * Held as plain View, so any view class under divider_one passes the lookup; the same holds
     * for the other two dividers.
     */
    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View dividerThree;

    /**
     * The three rows are LinearLayouts found under share_row_one to share_row_three, assigned in
     * that order.
     */
    @NonNull
    public final LinearLayout shareRowOne;

    @NonNull
    public final LinearLayout shareRowTwo;

    @NonNull
    public final LinearLayout shareRowThree;

    /**
     * Here footer_layout is a LinearLayout; the lookup would throw ClassCastException if the
     * layout declared another class under that id.
     */
    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final FrameLayout previewFrame;
    /**
     * Only a reference; nothing here sets an adapter or layout manager on the list.
     */
    @NonNull
    public final RecyclerView shareRecycler;
    @NonNull
    public final TextView titleText;
    /**
     * closeImage and shareImage are both ImageViews, and cancelText and titleText both TextViews,
     * so only their ids separate them.
     */
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView cancelText;



    /**
     * Stores all fourteen arguments unchecked. Three View dividers, four LinearLayouts, two
     * ImageViews and two TextViews share types, so the order must match the call in bind.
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
        // Returns the ConstraintLayout bind cast from its argument.
        return rootLayout;
    }

    @NonNull
    public static AiMeasureDialogDocumentShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiMeasureDialogDocumentShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; parent only supplies the root's layout parameters, and the
        // addView below attaches when asked.
        View root = inflater.inflate(R.layout.ai_measure_dialog_document_share_layout, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiMeasureDialogDocumentShareLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each search writes its id first, so breaking out leaves id at the first missing view;
        // later searches do not run.
        missingId: {
            // findChildViewById looks below rootView only and returns null when the id is absent.
            id = R.id.share_image;
            ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }

            id = R.id.divider_one;
            View dividerOne = ViewBindings.findChildViewById(rootView, id);
            if (dividerOne == null) {
                break missingId;
            }

            id = R.id.divider_two;
            View dividerTwo = ViewBindings.findChildViewById(rootView, id);
            if (dividerTwo == null) {
                break missingId;
            }

            id = R.id.divider_three;
            View dividerThree = ViewBindings.findChildViewById(rootView, id);
            if (dividerThree == null) {
                break missingId;
            }

            id = R.id.share_row_one;
            LinearLayout shareRowOne = ViewBindings.findChildViewById(rootView, id);
            if (shareRowOne == null) {
                break missingId;
            }

            id = R.id.share_row_two;
            LinearLayout shareRowTwo = ViewBindings.findChildViewById(rootView, id);
            if (shareRowTwo == null) {
                break missingId;
            }

            id = R.id.share_row_three;
            LinearLayout shareRowThree = ViewBindings.findChildViewById(rootView, id);
            if (shareRowThree == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.preview_frame;
            FrameLayout previewFrame = ViewBindings.findChildViewById(rootView, id);
            if (previewFrame == null) {
                break missingId;
            }

            id = R.id.share_recycler;
            RecyclerView shareRecycler = ViewBindings.findChildViewById(rootView, id);
            if (shareRecycler == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.close_image;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.cancel_text;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            // A root of any class other than ConstraintLayout throws ClassCastException here,
            // after all thirteen searches passed.
            return new AiMeasureDialogDocumentShareLayoutBinding((ConstraintLayout) rootView,
                    shareImage, dividerOne, dividerTwo, dividerThree, shareRowOne, shareRowTwo,
                    shareRowThree, footerLayout, previewFrame, shareRecycler, titleText, closeImage,
                    cancelText);
        }
        // For a tree lacking divider_two and share_recycler, the searches stop at divider_two. The
        // message ends in id/divider_two, and share_recycler goes unreported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
