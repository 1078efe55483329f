/*
 * Binds the ai_measure_bottom_sheet_measure_feedback layout, whose root FrameLayout holds twenty
 * looked-up views: six TextViews, six LinearLayout containers, an EditText, five Material Chips,
 * an ImageView and a second FrameLayout. inflate builds the tree from the layout and passes it to
 * bind. bind finds each id below the root in constructor order and either builds the binding or
 * throws naming the first missing id. The fields only reference the views; nothing here reads the
 * chips' checked state or the text typed into the EditText.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;
import com.google.android.material.chip.Chip;

/**
 * Six LinearLayouts and six TextViews share their types, so which field each ends up in depends
 * only on the id bind searches for it.
 */
public final class AiMeasureBottomSheetMeasureFeedbackBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final FrameLayout rootFrame;

    // 图标与文本
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout reasonContainer;

    @NonNull
    public final LinearLayout ratingLayout;

    @NonNull
    public final LinearLayout otherContainer;

    public final EditText feedbackEdit;

    public final Chip chipFirst;
    public final Chip chipSecond;
    public final Chip chipThird;
    public final Chip chipFourth;
    public final Chip chipFifth;

    @NonNull
    public final LinearLayout formContainer;
    @NonNull
    public final TextView reasonTitle;

    /**
     * The only FrameLayout besides the root, found under success_container rather than taken from
     * rootView.
     */
    @NonNull
    public final FrameLayout successContainer;

    @NonNull
    public final TextView counterText;
    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView cancelText;

    /**
     * Copies each argument into its field unchanged. The twenty-one parameters must keep the order
     * in which bind passes them, since swapping two of the same type, for example two
     * LinearLayouts, would compile and mix up the views.
     */
    public AiMeasureBottomSheetMeasureFeedbackBinding(
        @NonNull FrameLayout rootFrame,
        @NonNull ImageView iconImage,
        @NonNull TextView titleText,
        @NonNull TextView descriptionText,
        @NonNull LinearLayout contentLayout,
        @NonNull LinearLayout reasonContainer,
        @NonNull LinearLayout ratingLayout,
        @NonNull LinearLayout otherContainer,
        @NonNull EditText feedbackEdit,
        Chip chipFirst, Chip chipSecond,
        Chip chipThird, Chip chipFourth,
        Chip chipFifth,
        @NonNull LinearLayout formContainer,
        @NonNull TextView reasonTitle,
        @NonNull FrameLayout successContainer,
        @NonNull TextView counterText,
        @NonNull TextView hintText,
        @NonNull LinearLayout actionLayout,
        @NonNull TextView cancelText
    ) {
        this.rootFrame = rootFrame;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
        this.reasonContainer = reasonContainer;
        this.ratingLayout = ratingLayout;
        this.otherContainer = otherContainer;
        this.feedbackEdit = feedbackEdit;
        this.chipFirst = chipFirst;
        this.chipSecond = chipSecond;
        this.chipThird = chipThird;
        this.chipFourth = chipFourth;
        this.chipFifth = chipFifth;
        this.formContainer = formContainer;
        this.reasonTitle = reasonTitle;
        this.successContainer = successContainer;
        this.counterText = counterText;
        this.hintText = hintText;
        this.actionLayout = actionLayout;
        this.cancelText = cancelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the FrameLayout bind cast from its argument.
        return rootFrame;
    }

    @NonNull
    public static AiMeasureBottomSheetMeasureFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout parameters on the root element of the layout are not resolved,
        // and the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiMeasureBottomSheetMeasureFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; parent only supplies layout parameters, and the
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.ai_measure_bottom_sheet_measure_feedback, parent, false);
        // When attachToParent is true, a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Because bind comes after addView, a missing id throws after the root is already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static AiMeasureBottomSheetMeasureFeedbackBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is written before every search, so a break leaves it set to the first id that could
        // not be found, and no later search runs.
        missingId: {
            // findChildViewById looks only below rootView and returns null for an absent id, which
            // triggers the break.
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.reason_container;
            LinearLayout reasonContainer = ViewBindings.findChildViewById(rootView, id);
            if (reasonContainer == null) {
                break missingId;
            }

            id = R.id.rating_layout;
            LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
            if (ratingLayout == null) {
                break missingId;
            }

            id = R.id.other_container;
            LinearLayout otherContainer = ViewBindings.findChildViewById(rootView, id);
            if (otherContainer == null) {
                break missingId;
            }

            id = R.id.feedback_edit;
            EditText feedbackEdit = ViewBindings.findChildViewById(rootView, id);
            if (feedbackEdit == null) {
                break missingId;
            }

            // If the view under chip_first is not a Chip, the typed lookup throws
            // ClassCastException instead of breaking out.
            id = R.id.chip_first;
            Chip chipFirst = ViewBindings.findChildViewById(rootView, id);
            if (chipFirst == null) {
                break missingId;
            }

            id = R.id.chip_second;
            Chip chipSecond = ViewBindings.findChildViewById(rootView, id);
            if (chipSecond == null) {
                break missingId;
            }

            id = R.id.chip_third;
            Chip chipThird = ViewBindings.findChildViewById(rootView, id);
            if (chipThird == null) {
                break missingId;
            }

            id = R.id.chip_fourth;
            Chip chipFourth = ViewBindings.findChildViewById(rootView, id);
            if (chipFourth == null) {
                break missingId;
            }

            id = R.id.chip_fifth;
            Chip chipFifth = ViewBindings.findChildViewById(rootView, id);
            if (chipFifth == null) {
                break missingId;
            }

            id = R.id.form_container;
            LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
            if (formContainer == null) {
                break missingId;
            }

            id = R.id.reason_title;
            TextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
            if (reasonTitle == null) {
                break missingId;
            }

            id = R.id.success_container;
            FrameLayout successContainer = ViewBindings.findChildViewById(rootView, id);
            if (successContainer == null) {
                break missingId;
            }

            id = R.id.counter_text;
            TextView counterText = ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.action_layout;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.cancel_text;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException after all
            // twenty lookups have succeeded.
            return new AiMeasureBottomSheetMeasureFeedbackBinding((FrameLayout) rootView, iconImage,
                    titleText, descriptionText, contentLayout, reasonContainer, ratingLayout,
                    otherContainer, feedbackEdit, chipFirst, chipSecond, chipThird, chipFourth,
                    chipFifth, formContainer, reasonTitle, successContainer, counterText, hintText,
                    actionLayout, cancelText);
        }
        // Suppose every view is present except chip_third. The searches for icon_image through
        // chip_second pass and id is then R.id.chip_third. The message names chip_third even if
        // later ids such as cancel_text are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
