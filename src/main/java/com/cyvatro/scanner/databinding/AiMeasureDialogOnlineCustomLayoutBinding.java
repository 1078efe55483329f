/*
 * Binds the ai_measure_dialog_online_custom_layout layout: inflate builds the tree and calls bind.
 * bind finds an AppCompatImageView and three AppCompatTextViews below the root FrameLayout and
 * throws on the first one missing.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;

public final class AiMeasureDialogOnlineCustomLayoutBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * titleText, messageText and actionText share a type, so only the ids title_text, message_text
     * and action_text tell them apart.
     */
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView actionText;

    /**
     * Stores the references unchecked; the three text views must be passed in the order bind uses,
     * as a swap would still compile.
     */
    public AiMeasureDialogOnlineCustomLayoutBinding(
            @NonNull FrameLayout rootFrame,
            @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView messageText,
            @NonNull AppCompatTextView actionText
    ) {
        this.rootFrame = rootFrame;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootFrame;
    }

    @NonNull
    public static AiMeasureDialogOnlineCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiMeasureDialogOnlineCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout parameters, and attachToParent
        // true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.ai_measure_dialog_online_custom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind comes after addView, so a missing id throws after the root has been added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static AiMeasureDialogOnlineCustomLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id tracks the search in progress, so a break reports the first missing id in the order
        // icon_image, title_text, message_text, action_text.
        missingId: {
            id = R.id.icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.message_text;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.action_text;
            AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
            return new AiMeasureDialogOnlineCustomLayoutBinding((FrameLayout) rootView, iconImage,
                    titleText, messageText, actionText);
        }
        // For a tree lacking only action_text, the message ends in id/action_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
