package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a CardView rather than a layout, so getRoot hands back the card itself. titleText
 * and messageText share a type and are told apart only by position.
 */
public final class AiMeasureDialogAppRatingBinding implements ViewBinding {
    // 根卡片容器
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    public AiMeasureDialogAppRatingBinding(
            @NonNull CardView rootCard,
            @NonNull TextView titleText,
            @NonNull TextView messageText
    ) {
        this.rootCard = rootCard;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootCard;
    }

}
