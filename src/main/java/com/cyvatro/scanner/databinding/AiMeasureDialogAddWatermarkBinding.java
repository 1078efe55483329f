package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the watermark dialog. Every field is final and never changed after construction.
 */
public final class AiMeasureDialogAddWatermarkBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final ConstraintLayout rootLayout;

    // 文本输入
    @NonNull
    public final AppCompatEditText watermarkEdit;

    // 选项图标
    @NonNull
    public final ImageView optionImageOne;
    @NonNull
    public final ImageView optionImageTwo;
    @NonNull
    public final ImageView optionImageThree;
    @NonNull
    public final ImageView optionImageFour;
    @NonNull
    public final ImageView optionImageFive;
    @NonNull
    public final ImageView optionImageSix;
    @NonNull
    public final ImageView optionImageSeven;

    // 标签 / 滑动条
    @NonNull
    public final AppCompatTextView sizeLabel;
    @NonNull
    public final AppCompatTextView opacityLabel;
    /**
     * The size and opacity labels share one type, and so do the two SeekBars. Passing size and
     * opacity swapped still compiles.
     */
    @NonNull
    public final SeekBar sizeSeekBar;
    @NonNull
    public final SeekBar opacitySeekBar;

    @NonNull
    public final AppCompatTextView previewText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView cancelText;



    /**
     * All sixteen arguments must be non-null and are stored in declaration order without checks.
     */
    public AiMeasureDialogAddWatermarkBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatEditText watermarkEdit,
            @NonNull ImageView optionImageOne,
            @NonNull ImageView optionImageTwo,
            @NonNull ImageView optionImageThree,
            @NonNull ImageView optionImageFour,
            @NonNull ImageView optionImageFive,
            @NonNull ImageView optionImageSix,
            @NonNull ImageView optionImageSeven,
            @NonNull AppCompatTextView sizeLabel,
            @NonNull AppCompatTextView opacityLabel,
            @NonNull SeekBar sizeSeekBar,
            @NonNull SeekBar opacitySeekBar,
            @NonNull AppCompatTextView previewText,
            @NonNull TextView confirmText,
            @NonNull TextView cancelText
    ) {
        this.rootLayout = rootLayout;
        this.watermarkEdit = watermarkEdit;
        this.optionImageOne = optionImageOne;
        this.optionImageTwo = optionImageTwo;
        this.optionImageThree = optionImageThree;
        this.optionImageFour = optionImageFour;
        this.optionImageFive = optionImageFive;
        this.optionImageSix = optionImageSix;
        this.optionImageSeven = optionImageSeven;
        this.sizeLabel = sizeLabel;
        this.opacityLabel = opacityLabel;
        this.sizeSeekBar = sizeSeekBar;
        this.opacitySeekBar = opacitySeekBar;
        this.previewText = previewText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootLayout;
    }

}
