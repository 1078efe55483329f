/*
 * Binds the ai_measure_dialog_add_watermark layout. Below a ConstraintLayout root it finds an
 * AppCompatEditText, seven option ImageViews, two labelled SeekBars, a preview text and two action
 * TextViews. inflate builds the tree and calls bind, which searches fifteen ids in a fixed order
 * and either constructs the binding or throws naming the first missing one. The edit field is
 * reachable under two field names that hold the same object, so anything set through one shows
 * through the other.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;

/**
 * Seventeen final fields but sixteen constructor parameters, because editText reuses the
 * watermarkEdit reference instead of having a view of its own.
 */
public final class AiMeasureDialogAddWatermarkBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final ConstraintLayout rootLayout;

    // 文本输入
    @NonNull
    public final AppCompatEditText watermarkEdit;

    /** The same view as {@link #watermarkEdit}, under the name some callers use. */
    @NonNull
    public final AppCompatEditText editText;

    // 选项图标
    @NonNull
    public final ImageView optionImageOne;
    /**
     * The seven option images are searched as option_image_one to option_image_seven and assigned
     * in that order.
     */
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
     * Only references to the two SeekBars; their range and progress come from the layout or from
     * callers, not from this class.
     */
    @NonNull
    public final SeekBar sizeSeekBar;
    @NonNull
    public final SeekBar opacitySeekBar;

    @NonNull
    public final AppCompatTextView previewText;

    /**
     * confirmText and cancelText are declared as plain TextView, unlike the AppCompatTextView
     * labels above, so any TextView subclass in the layout passes the lookup.
     */
    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView cancelText;



    /**
     * Stores each argument unchecked. Seven ImageViews, three AppCompatTextViews, two SeekBars and
     * two TextViews share types. The parameter order must therefore match the call in bind, or
     * fields would silently point at the wrong views.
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
        // Assigned from the same parameter as watermarkEdit, so the two fields are always the
        // identical object and editText needs no search of its own.
        this.editText = watermarkEdit;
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
        // Returns the ConstraintLayout that bind cast from its argument.
        return rootLayout;
    }

    @NonNull
    public static AiMeasureDialogAddWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiMeasureDialogAddWatermarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches through the inflater; parent only provides the root's layout parameters,
        // and addView below attaches it.
        View root = inflater.inflate(R.layout.ai_measure_dialog_add_watermark, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiMeasureDialogAddWatermarkBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each search first writes its id into id, so a break leaves id at the first view not
        // found, and the remaining searches are skipped.
        missingId: {
            id = R.id.watermark_edit;
            AppCompatEditText watermarkEdit = ViewBindings.findChildViewById(rootView, id);
            if (watermarkEdit == null) {
                break missingId;
            }

            // If option_image_four is missing, id stops at R.id.option_image_four even when
            // options five to seven are present.
            id = R.id.option_image_one;
            ImageView optionImageOne = ViewBindings.findChildViewById(rootView, id);
            if (optionImageOne == null) {
                break missingId;
            }

            id = R.id.option_image_two;
            ImageView optionImageTwo = ViewBindings.findChildViewById(rootView, id);
            if (optionImageTwo == null) {
                break missingId;
            }

            id = R.id.option_image_three;
            ImageView optionImageThree = ViewBindings.findChildViewById(rootView, id);
            if (optionImageThree == null) {
                break missingId;
            }

            id = R.id.option_image_four;
            ImageView optionImageFour = ViewBindings.findChildViewById(rootView, id);
            if (optionImageFour == null) {
                break missingId;
            }

            id = R.id.option_image_five;
            ImageView optionImageFive = ViewBindings.findChildViewById(rootView, id);
            if (optionImageFive == null) {
                break missingId;
            }

            id = R.id.option_image_six;
            ImageView optionImageSix = ViewBindings.findChildViewById(rootView, id);
            if (optionImageSix == null) {
                break missingId;
            }

            id = R.id.option_image_seven;
            ImageView optionImageSeven = ViewBindings.findChildViewById(rootView, id);
            if (optionImageSeven == null) {
                break missingId;
            }

            id = R.id.size_label;
            AppCompatTextView sizeLabel = ViewBindings.findChildViewById(rootView, id);
            if (sizeLabel == null) {
                break missingId;
            }

            id = R.id.opacity_label;
            AppCompatTextView opacityLabel = ViewBindings.findChildViewById(rootView, id);
            if (opacityLabel == null) {
                break missingId;
            }

            // A SeekBar is required under size_seek_bar; a view of another class throws
            // ClassCastException instead of breaking out.
            id = R.id.size_seek_bar;
            SeekBar sizeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (sizeSeekBar == null) {
                break missingId;
            }

            id = R.id.opacity_seek_bar;
            SeekBar opacitySeekBar = ViewBindings.findChildViewById(rootView, id);
            if (opacitySeekBar == null) {
                break missingId;
            }

            id = R.id.preview_text;
            AppCompatTextView previewText = ViewBindings.findChildViewById(rootView, id);
            if (previewText == null) {
                break missingId;
            }

            id = R.id.confirm_text;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.cancel_text;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException once
            // every search has passed.
            return new AiMeasureDialogAddWatermarkBinding((ConstraintLayout) rootView,
                    watermarkEdit, optionImageOne, optionImageTwo, optionImageThree,
                    optionImageFour, optionImageFive, optionImageSix, optionImageSeven, sizeLabel,
                    opacityLabel, sizeSeekBar, opacitySeekBar, previewText, confirmText,
                    cancelText);
        }
        // For a tree lacking only cancel_text, id is R.id.cancel_text and the message ends in
        // id/cancel_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
