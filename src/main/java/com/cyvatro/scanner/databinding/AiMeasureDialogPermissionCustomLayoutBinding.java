/*
 * Binds the ai_measure_dialog_permission_custom_layout layout: inflate builds the tree and calls
 * bind. bind finds four AppCompatTextViews below the root FrameLayout and throws naming the first
 * one missing.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;

public final class AiMeasureDialogPermissionCustomLayoutBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final FrameLayout rootFrame;

    // 文本
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView messageText;

    /**
     * confirmText and cancelText share their type with the title and message, so only the ids
     * confirm_text and cancel_text keep them apart.
     */
    @NonNull
    public final AppCompatTextView confirmText;

    @NonNull
    public final AppCompatTextView cancelText;

    /**
     * The four text-view parameters share a type, so their order must match the call in bind; a
     * swap compiles and mislabels the views.
     */
    public AiMeasureDialogPermissionCustomLayoutBinding(
            @NonNull FrameLayout rootFrame,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView messageText,
            @NonNull AppCompatTextView confirmText,
            @NonNull AppCompatTextView cancelText
    ) {
        this.rootFrame = rootFrame;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootFrame;
    }

    @NonNull
    public static AiMeasureDialogPermissionCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiMeasureDialogPermissionCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater; parent only supplies the root's layout parameters, and
        // attaching happens in the addView below.
        View root = inflater.inflate(R.layout.ai_measure_dialog_permission_custom_layout, parent, false);
        // When attachToParent is true, parent must not be null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiMeasureDialogPermissionCustomLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Searches run title_text, message_text, confirm_text, cancel_text; a break leaves id at
        // the first of these missing.
        missingId: {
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

            id = R.id.confirm_text;
            AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.cancel_text;
            AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            // A root of another class than FrameLayout throws ClassCastException here.
            return new AiMeasureDialogPermissionCustomLayoutBinding((FrameLayout) rootView,
                    titleText, messageText, confirmText, cancelText);
        }
        // When only confirm_text is missing, id is R.id.confirm_text and the message ends in
        // id/confirm_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
