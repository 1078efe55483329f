package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * nameEdit and clearImage differ in type, but the four AppCompatTextViews are matched to confirm,
 * cancel, title and hint by constructor position only.
 */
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

    @NonNull
    public final AppCompatTextView confirmText;

    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView hintText;

    /**
     * Seven non-null arguments, stored in the order listed, with no checks.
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

}
