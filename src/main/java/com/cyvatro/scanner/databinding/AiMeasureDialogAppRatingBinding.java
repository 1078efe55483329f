package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;

/**
 * The root is a CardView rather than a layout, so getRoot hands back the card itself. relaxText
 * and cancelText share a type and are told apart only by position.
 */
public final class AiMeasureDialogAppRatingBinding implements ViewBinding {
    // 根卡片容器
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final TextView relaxText;

    @NonNull
    public final TextView cancelText;

    public AiMeasureDialogAppRatingBinding(
            @NonNull CardView rootCard,
            @NonNull TextView relaxText,
            @NonNull TextView cancelText
    ) {
        this.rootCard = rootCard;
        this.relaxText = relaxText;
        this.cancelText = cancelText;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootCard;
    }

    @NonNull
    public static AiMeasureDialogAppRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiMeasureDialogAppRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ai_measure_dialog_app_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiMeasureDialogAppRatingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.relax_text;
            TextView relaxText = ViewBindings.findChildViewById(rootView, id);
            if (relaxText == null) {
                break missingId;
            }

            id = R.id.cancel_text;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            return new AiMeasureDialogAppRatingBinding((CardView) rootView, relaxText, cancelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
