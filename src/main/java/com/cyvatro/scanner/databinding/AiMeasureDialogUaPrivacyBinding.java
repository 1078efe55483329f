/*
 * Binds the ai_measure_dialog_ua_privacy layout: inflate builds the tree and calls bind. bind
 * finds four TextViews below the root ConstraintLayout and throws naming the first one missing.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;

public final class AiMeasureDialogUaPrivacyBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * agreeText and declineText are both TextViews found under agree_text and decline_text;
     * nothing here attaches listeners to them.
     */
    @NonNull
    public final TextView agreeText;

    @NonNull
    public final TextView declineText;

    /**
     * All four TextView parameters share a type, so their order must match bind's call; a swap
     * would compile and exchange, for example, agree and decline.
     */
    public AiMeasureDialogUaPrivacyBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull TextView messageText,
            @NonNull TextView agreeText,
            @NonNull TextView declineText
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.agreeText = agreeText;
        this.declineText = declineText;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AiMeasureDialogUaPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiMeasureDialogUaPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only provides layout parameters, and addView below
        // attaches when asked.
        View root = inflater.inflate(R.layout.ai_measure_dialog_ua_privacy, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing id throws after the root is already in parent.
        return bind(root);
    }

    @NonNull
    public static AiMeasureDialogUaPrivacyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Searches run title_text, message_text, agree_text, decline_text, and a break leaves id
        // at the first missing one.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.agree_text;
            TextView agreeText = ViewBindings.findChildViewById(rootView, id);
            if (agreeText == null) {
                break missingId;
            }

            id = R.id.decline_text;
            TextView declineText = ViewBindings.findChildViewById(rootView, id);
            if (declineText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new AiMeasureDialogUaPrivacyBinding((ConstraintLayout) rootView, titleText,
                    messageText, agreeText, declineText);
        }
        // When only decline_text is missing, the message ends in id/decline_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
