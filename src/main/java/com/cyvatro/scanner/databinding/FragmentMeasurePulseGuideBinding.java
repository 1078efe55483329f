package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the pulse guide screen's example image, texts, next image and spacer.
 */
public final class FragmentMeasurePulseGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageExampleFinger;

    @NonNull
    public final ImageView imageExit;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView textExample;

    /**
     * textNext is typed ImageView, so it takes images, not text.
     */
    @NonNull
    public final ImageView textNext;

    @NonNull
    public final Space viewLine;

    /**
     * imageExit comes before imageExampleFinger here, the reverse of their field order. Both are
     * ImageViews, as is textNext, so a swap compiles.
     */
    public FragmentMeasurePulseGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageExit,
            @NonNull ImageView imageExampleFinger, @NonNull TextView text2, @NonNull TextView textExample,
            @NonNull ImageView textNext, @NonNull Space viewLine) {
        this.rootView = rootView;
        this.imageExit = imageExit;
        this.imageExampleFinger = imageExampleFinger;
        this.text2 = text2;
        this.textExample = textExample;
        this.textNext = textNext;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
