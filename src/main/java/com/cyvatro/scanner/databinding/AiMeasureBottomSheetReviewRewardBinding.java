/*
 * Binds the ai_measure_bottom_sheet_review_reward layout: inflate builds the tree and calls bind.
 * bind finds a TextView and an ImageView below the root ConstraintLayout and throws if either is
 * missing.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;

public final class AiMeasureBottomSheetReviewRewardBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final ConstraintLayout rootLayout;

    // 文本与图片
    @NonNull
    public final TextView messageText;

    @NonNull
    public final ImageView rewardImage;

    /**
     * Arguments go straight into the fields of the same name; the three types differ, so a wrong
     * order would not compile.
     */
    public AiMeasureBottomSheetReviewRewardBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull TextView messageText,
        @NonNull ImageView rewardImage
    ) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.rewardImage = rewardImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AiMeasureBottomSheetReviewRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiMeasureBottomSheetReviewRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so parent only supplies the root's layout parameters;
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.ai_measure_bottom_sheet_review_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiMeasureBottomSheetReviewRewardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // message_text is searched before reward_image, so when both are missing the message names
        // message_text.
        missingId: {
            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.reward_image;
            ImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
            if (rewardImage == null) {
                break missingId;
            }

            // The root has to be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new AiMeasureBottomSheetReviewRewardBinding((ConstraintLayout) rootView,
                    messageText, rewardImage);
        }
        // When only reward_image is missing, id is R.id.reward_image here and the message ends in
        // id/reward_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
