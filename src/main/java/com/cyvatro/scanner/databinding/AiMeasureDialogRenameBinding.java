/*
 * Binds the ai_measure_dialog_rename layout. Below a ConstraintLayout root it finds an
 * AppCompatEditText for the name, an ImageView and four AppCompatTextViews. inflate builds the
 * tree and calls bind, which searches the six ids in constructor order and throws naming the first
 * one missing, so a binding from bind has no null field.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;

public final class AiMeasureDialogRenameBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final ConstraintLayout rootLayout;

    // 可编辑的文本输入
    @NonNull
    public final AppCompatEditText nameEdit;

    // 图标与辅助文本
    @NonNull
    public final ImageView clearImage;

    /**
     * confirmText, cancelText, titleText and hintText share a type, so only the ids confirm_text,
     * cancel_text, title_text and hint_text keep them apart.
     */
    @NonNull
    public final AppCompatTextView confirmText;

    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView hintText;

    /**
     * Stores each argument unchecked; the four AppCompatTextView parameters must stay in bind's
     * order, since a swap compiles and mislabels the views.
     */
    public AiMeasureDialogRenameBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatEditText nameEdit,
            @NonNull ImageView clearImage,
            @NonNull AppCompatTextView confirmText,
            @NonNull AppCompatTextView cancelText,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView hintText
    ) {
        this.rootLayout = rootLayout;
        this.nameEdit = nameEdit;
        this.clearImage = clearImage;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.titleText = titleText;
        this.hintText = hintText;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AiMeasureDialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiMeasureDialogRenameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so parent only provides the root's layout parameters; addView
        // below attaches it when asked.
        View root = inflater.inflate(R.layout.ai_measure_dialog_rename, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing id throws after the root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static AiMeasureDialogRenameBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each search writes its id first, so a break leaves id at the first missing view and
        // skips the rest.
        missingId: {
            id = R.id.name_edit;
            // If the view under name_edit is not an AppCompatEditText, the typed lookup throws
            // ClassCastException instead of breaking out.
            AppCompatEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.clear_image;
            ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
            if (clearImage == null) {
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

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            return new AiMeasureDialogRenameBinding((ConstraintLayout) rootView, nameEdit,
                    clearImage, confirmText, cancelText, titleText, hintText);
        }
        // For a tree lacking only clear_image, id is R.id.clear_image and the message ends in
        // id/clear_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
