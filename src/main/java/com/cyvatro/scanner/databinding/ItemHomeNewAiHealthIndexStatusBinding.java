package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the home screen health index row: a level text, BMI and heart age images, and their texts.
 */
public final class ItemHomeNewAiHealthIndexStatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView aiHealthLevelText;

    /**
     * bmi and heartAge are images. Their numbers go in bmiText and in heartAgeText0 and
     * heartAgeText1.
     */
    @NonNull
    public final ImageView bmi;

    @NonNull
    public final TextView bmiText;

    @NonNull
    public final ImageView heartAge;

    @NonNull
    public final LinearLayout heartAgeLayout;

    @NonNull
    public final TextView heartAgeText0;

    @NonNull
    public final TextView heartAgeText1;

    /**
     * Parameters follow field order. bmi and heartAge share a type, as do heartAgeText0 and
     * heartAgeText1, so a swap of either pair compiles.
     */
    public ItemHomeNewAiHealthIndexStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView aiHealthLevelText, @NonNull ImageView bmi, @NonNull TextView bmiText,
            @NonNull ImageView heartAge, @NonNull LinearLayout heartAgeLayout,
            @NonNull TextView heartAgeText0, @NonNull TextView heartAgeText1) {
        this.rootView = rootView;
        this.aiHealthLevelText = aiHealthLevelText;
        this.bmi = bmi;
        this.bmiText = bmiText;
        this.heartAge = heartAge;
        this.heartAgeLayout = heartAgeLayout;
        this.heartAgeText0 = heartAgeText0;
        this.heartAgeText1 = heartAgeText1;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
