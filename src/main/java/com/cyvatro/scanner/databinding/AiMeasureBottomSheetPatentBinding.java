/*
 * Binds the ai_measure_bottom_sheet_patent layout, exposing its root ConstraintLayout and one
 * ImageView; inflate builds the tree and calls bind, which throws if that ImageView is absent.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;

public final class AiMeasureBottomSheetPatentBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final ConstraintLayout rootLayout;

    // 图标
    @NonNull
    public final ImageView iconImage;

    /**
     * Both arguments are stored unchecked; rootLayout is the view getRoot returns.
     */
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

    @NonNull
    public static AiMeasureBottomSheetPatentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiMeasureBottomSheetPatentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; parent only provides layout parameters. The addView below,
        // which needs a non-null parent, attaches when asked.
        View root = inflater.inflate(R.layout.ai_measure_bottom_sheet_patent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiMeasureBottomSheetPatentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The field is named iconImage but is found under R.id.close, so a renamed id in the
            // layout means changing this line, not the field.
            id = R.id.close;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            return new AiMeasureBottomSheetPatentBinding((ConstraintLayout) rootView, iconImage);
        }
        // With a single search, id here is always R.id.close, so the message always ends in
        // id/close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
