package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Holds the views of the heart-rate detail screen, all from one hierarchy under rootView.
 * Constructor parameters follow the field declaration order one-to-one.
 */
public final class FragmentHeartRateDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnEdit;

    @NonNull
    public final ImageView btnShare;

    @NonNull
    public final LineChart chartHearRateTimeLine;

    @NonNull
    public final BarChart chartHealthDataBar;

    @NonNull
    public final BarChart chartMinuteHeartRateDensity;

    @NonNull
    public final ImageView imageExit;

    @NonNull
    public final RecyclerView listHealthRationality;

    @NonNull
    public final TextView textLastTime;

    @NonNull
    public final TextView textLastValues;

    @NonNull
    public final TextView textMax;

    @NonNull
    public final TextView textMin;

    @NonNull
    public final TextView textTime1;

    @NonNull
    public final TextView textTime2;

    @NonNull
    public final AppCompatTextView textTitle;

    @NonNull
    public final TextView textTxt1;

    @NonNull
    public final TextView textTxt2;

    @NonNull
    public final TextView textValue1;

    @NonNull
    public final TextView textValue2;

    @NonNull
    public final AppCompatTextView textViewResult;

    /**
     * viewLine is a Space, so it only reserves room and draws nothing.
     */
    @NonNull
    public final Space viewLine;

    @NonNull
    public final TextView viewMeasure;

    @NonNull
    public final AppCompatTextView viewResult;

    /**
     * chartHealthDataBar and chartMinuteHeartRateDensity are adjacent BarCharts, so swapping them
     * compiles silently. The same holds for the many consecutive TextView parameters.
     */
    public FragmentHeartRateDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnEdit,
            @NonNull ImageView btnShare, @NonNull LineChart chartHearRateTimeLine,
            @NonNull BarChart chartHealthDataBar, @NonNull BarChart chartMinuteHeartRateDensity,
            @NonNull ImageView imageExit, @NonNull RecyclerView listHealthRationality,
            @NonNull TextView textLastTime, @NonNull TextView textLastValues,
            @NonNull TextView textMax, @NonNull TextView textMin, @NonNull TextView textTime1,
            @NonNull TextView textTime2, @NonNull AppCompatTextView textTitle, @NonNull TextView textTxt1,
            @NonNull TextView textTxt2, @NonNull TextView textValue1, @NonNull TextView textValue2,
            @NonNull AppCompatTextView textViewResult, @NonNull Space viewLine, @NonNull TextView viewMeasure,
            @NonNull AppCompatTextView viewResult) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.btnShare = btnShare;
        this.chartHearRateTimeLine = chartHearRateTimeLine;
        this.chartHealthDataBar = chartHealthDataBar;
        this.chartMinuteHeartRateDensity = chartMinuteHeartRateDensity;
        this.imageExit = imageExit;
        this.listHealthRationality = listHealthRationality;
        this.textLastTime = textLastTime;
        this.textLastValues = textLastValues;
        this.textMax = textMax;
        this.textMin = textMin;
        this.textTime1 = textTime1;
        this.textTime2 = textTime2;
        this.textTitle = textTitle;
        this.textTxt1 = textTxt1;
        this.textTxt2 = textTxt2;
        this.textValue1 = textValue1;
        this.textValue2 = textValue2;
        this.textViewResult = textViewResult;
        // Assignment order here has no effect; each final field is set exactly once.
        this.viewResult = viewResult;
        this.viewMeasure = viewMeasure;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
