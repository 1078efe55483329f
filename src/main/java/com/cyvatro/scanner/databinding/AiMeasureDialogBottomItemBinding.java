/*
 * Binds the ai_measure_dialog_bottom_item layout: inflate builds the tree and calls bind. bind
 * finds an ImageView, a RecyclerView and a TextView below the root ConstraintLayout and throws on
 * the first one missing.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;

public final class AiMeasureDialogBottomItemBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final ConstraintLayout rootLayout;

    // 图片与文本
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    /**
     * Only a reference to the list under item_recycler; nothing here gives it an adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView itemRecycler;

    /**
     * The parameter order, item recycler before title, differs from the field declaration order.
     * bind follows the parameters, and since the types differ a mismatch would not compile.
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

    @NonNull
    public static AiMeasureDialogBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiMeasureDialogBottomItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so parent only supplies layout parameters; addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ai_measure_dialog_bottom_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiMeasureDialogBottomItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Searches run icon_image, item_recycler, title_text; a break leaves id at the first of
        // these that is missing.
        missingId: {
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.item_recycler;
            RecyclerView itemRecycler = ViewBindings.findChildViewById(rootView, id);
            if (itemRecycler == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // A root of any class other than ConstraintLayout throws ClassCastException here.
            return new AiMeasureDialogBottomItemBinding((ConstraintLayout) rootView, iconImage,
                    itemRecycler, titleText);
        }
        // When only title_text is missing, the message ends in id/title_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
