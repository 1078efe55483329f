/*
 * Binds the ai_measure_dialog_confirm_cancel layout, a ConstraintLayout root holding four
 * AppCompatTextViews. inflate builds the tree and calls bind, which searches the ids message,
 * right, left and title in that order and throws naming the first one absent.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;

/**
 * Four AppCompatTextViews follow the root. Since they share one type, message, right, left and
 * title are matched to fields only by argument position.
 */
public final class AiMeasureDialogConfirmCancelBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final ConstraintLayout rootLayout;

    // 文本
    @NonNull
    public final AppCompatTextView message;

    @NonNull
    public final AppCompatTextView right;

    @NonNull
    public final AppCompatTextView left;

    @NonNull
    public final AppCompatTextView title;

    /**
     * No argument is checked; getRoot later hands back rootLayout exactly as passed here.
     */
    public AiMeasureDialogConfirmCancelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView message,
            @NonNull AppCompatTextView right,
            @NonNull AppCompatTextView left,
            @NonNull AppCompatTextView title
    ) {
        this.rootLayout = rootLayout;
        this.message = message;
        this.right = right;
        this.left = left;
        this.title = title;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AiMeasureDialogConfirmCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiMeasureDialogConfirmCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent only supplies layout parameters; with
        // attachToParent true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.ai_measure_dialog_confirm_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind comes after addView, so a missing id throws after the root is already in parent.
        return bind(root);
    }

    @NonNull
    public static AiMeasureDialogConfirmCancelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id holds the id under search, so a break leaves it at the first of message, right, left,
        // title that is missing.
        missingId: {
            id = R.id.message;
            AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The ids are bare names; a missing right leaves id as R.id.right and the message ends
            // in id/right.
            id = R.id.right;
            AppCompatTextView right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.left;
            AppCompatTextView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            return new AiMeasureDialogConfirmCancelBinding((ConstraintLayout) rootView, message,
                    right, left, title);
        }
        // getResourceName turns the numeric id into a package:type/entry name, so the message
        // reads as a resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
