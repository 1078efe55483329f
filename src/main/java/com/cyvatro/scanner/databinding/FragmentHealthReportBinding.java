package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.view.BmiSegmentProgressBar;
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.view.HeartAgeProgressBar;
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.view.SemiCircleProgressView;

import eightbitlab.com.blurview.BlurView;

/**
 * Holds one final reference per view of the health report screen, all fixed at construction.
 * Nothing here inflates or looks views up, so the caller must supply every view already found in
 * the same hierarchy under rootView.
 */
public final class FragmentHealthReportBinding implements ViewBinding {
    /**
     * Top of the hierarchy, returned by getRoot; this is the view to attach or set as content, not
     * any of the inner containers.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView bloodOxygenAvg;

    @NonNull
    public final TextView bloodOxygenLevel;

    @NonNull
    public final ImageView bloodOxygenLevelIcon;

    @NonNull
    public final TextView bloodOxygenMax;

    @NonNull
    public final TextView bloodOxygenMin;

    @NonNull
    public final LineChart bloodOxygenTrend;

    @NonNull
    public final TextView bloodPressureAvg;

    @NonNull
    public final ImageView bloodPressureIcon;

    @NonNull
    public final TextView bloodPressureIsOrNo;

    @NonNull
    public final LinearLayout bloodPressureLayout;

    @NonNull
    public final TextView bloodPressureState;

    @NonNull
    public final BarChart bloodPressureTrend;

    @NonNull
    public final BarChart bloodSugarTrend;

    @NonNull
    public final BlurView blurOverlay;

    @NonNull
    public final ConstraintLayout blurViewBgHealthReportLayout;

    @NonNull
    public final BlurView blurViewBloodOxygen;

    @NonNull
    public final BlurView blurViewBloodPressureAvg;

    @NonNull
    public final BlurView blurViewBloodSugarAvg;

    @NonNull
    public final BlurView blurViewPulseRateAvg;

    @NonNull
    public final BarChart bodyTemperatureTrend;

    @NonNull
    public final ConstraintLayout bodyTemperatureTrendChartLayout;

    @NonNull
    public final TextView bpSys;

    @NonNull
    public final BmiSegmentProgressBar bpiProgressBar;

    @NonNull
    public final TextView bpiState;

    @NonNull
    public final TextView bpiText;

    @NonNull
    public final BlurView bpiView;

    @NonNull
    public final ConstraintLayout bt;

    @NonNull
    public final TextView btAvg;

    @NonNull
    public final ImageView btIcon;

    @NonNull
    public final TextView btLevel;

    @NonNull
    public final LinearLayout btLevelLayout;

    @NonNull
    public final ImageView btLevelLayoutIcon;

    @NonNull
    public final TextView btLevelNum;

    @NonNull
    public final TextView btMax;

    @NonNull
    public final TextView btMin;

    @NonNull
    public final TextView btTv;

    @NonNull
    public final BlurView btView;

    @NonNull
    public final ConstraintLayout bt2;

    @NonNull
    public final ImageView bt2Icon;

    @NonNull
    public final TextView bt2Tv;

    @NonNull
    public final ImageView careScoreCircle;

    @NonNull
    public final HeartAgeProgressBar careScoreRotateImage;

    @NonNull
    public final AppCompatTextView careScoreText;

    @NonNull
    public final BlurView careScoreView;

    @NonNull
    public final ConstraintLayout constraintLayoutBloodOxygen;

    @NonNull
    public final ImageView constraintLayoutBloodOxygenTitleImage;

    @NonNull
    public final TextView constraintLayoutBloodOxygenTitleTxt;

    @NonNull
    public final LinearLayout drinkingPlanLayout;

    @NonNull
    public final ImageView drinkingPlanLayoutImage;

    @NonNull
    public final TextView drinkingPlanLayoutLeftAmt;

    @NonNull
    public final TextView drinkingPlanLayoutLeftTitle;

    @NonNull
    public final ImageView drinkingPlanLayoutTitleIcon;

    @NonNull
    public final TextView drinkingPlanLayoutTitleIconTxt;

    @NonNull
    public final ImageView ecgImage;

    @NonNull
    public final ImageView ecgMoreImage;

    @NonNull
    public final ImageView ecgNum;

    @NonNull
    public final TextView ecgText1;

    @NonNull
    public final TextView ecgText2;

    @NonNull
    public final BlurView ecgView;

    @NonNull
    public final ConstraintLayout healthManagerView;

    @NonNull
    public final TextView healthReportDetTip;

    @NonNull
    public final TextView healthReportDetTitle;

    @NonNull
    public final ConstraintLayout healthResultsViewTitle;

    @NonNull
    public final TextView healthResultsViewTitleSubTitle1;

    @NonNull
    public final ImageView healthResultsViewTitleSubTitle2;

    @NonNull
    public final TextView healthResultsViewTitleTitle;

    @NonNull
    public final LinearLayout healthResultsViewTitleTitle2Layout;

    @NonNull
    public final ImageView healthResultsViewTitleTitle2LayoutImage;

    @NonNull
    public final TextView healthResultsViewTitleTitle2LayoutText1;

    @NonNull
    public final TextView healthResultsViewTitleTitle2LayoutText2;

    @NonNull
    public final TextView historyTitleDetail;

    @NonNull
    public final SemiCircleProgressView nearHealthRealtimeOximeter;

    @NonNull
    public final ConstraintLayout nearHealthRealtimeOximeterViewLayout;

    @NonNull
    public final ImageView nearHealthRealtimeOximeterViewTitleImage;

    @NonNull
    public final TextView nearHealthRealtimeOximeterViewTitleText;

    @NonNull
    public final SemiCircleProgressView nearHealthRealtimeOximeter2;

    @NonNull
    public final ConstraintLayout nearHealthRealtimeOximeterView2Layout;

    @NonNull
    public final ImageView nearHealthRealtimeOximeterView2TitleImage;

    @NonNull
    public final TextView nearHealthRealtimeOximeterView2TitleText;

    @NonNull
    public final Space nearHealthSpace;

    @NonNull
    public final TextView nearHealthTimesViewTitleText;

    @NonNull
    public final ImageView nearHealthTimesViewTitleTextIcon;

    @NonNull
    public final TextView nearHealthTimesViewTitleTextSub;

    @NonNull
    public final LinearLayout nearHealthTimesViewTitleTextSubDrop;

    @NonNull
    public final ImageView nearHealthTimesViewTitleTextSubDropImage;

    @NonNull
    public final TextView nearHealthTimesViewTitleTextSubDropText1;

    @NonNull
    public final TextView nearHealthTimesViewTitleTextSubDropText2;

    @NonNull
    public final TextView pulseRateAvg;

    @NonNull
    public final AppCompatTextView pulseRateLevel;

    @NonNull
    public final AppCompatTextView pulseRateMax;

    @NonNull
    public final AppCompatTextView pulseRateMin;

    @NonNull
    public final ImageView realtimeHealthMonitoringViewIcon;

    @NonNull
    public final TextView realtimeHealthMonitoringViewTitle;

    @NonNull
    public final ImageView reportBtnChangeTitleIcon;

    @NonNull
    public final ImageView reportBtnChangeImage;

    @NonNull
    public final LinearLayout reportBtnChangeTitleLayout;

    @NonNull
    public final TextView reportBtnChangeTitle;

    @NonNull
    public final LinearLayout reportBtnChangeViewLayout;

    @NonNull
    public final ImageView reportBtnChangeViewLayoutIcon;

    @NonNull
    public final TextView reportBtnChangeViewLayoutText1;

    public FragmentHealthReportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView,
            @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView2,
            @NonNull BmiSegmentProgressBar bmiSegmentProgressBar, @NonNull TextView textView3,
            @NonNull LinearLayout linearLayout, @NonNull ImageView imageView3, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull BarChart barChart, @NonNull BarChart barChart2,
            @NonNull LineChart lineChart, @NonNull BarChart barChart3, @NonNull BlurView blurView,
            @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView6, @NonNull ImageView imageView4,
            @NonNull TextView textView7, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView5,
            @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10,
            @NonNull TextView textView11, @NonNull TextView textView12, @NonNull BlurView blurView2,
            @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView6, @NonNull TextView textView13,
            @NonNull ImageView imageView7, @NonNull HeartAgeProgressBar heartAgeProgressBar,
            @NonNull AppCompatTextView appCompatTextView, @NonNull BlurView blurView3,
            @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView8,
            @NonNull TextView textView14, @NonNull LinearLayout linearLayout3, @NonNull ImageView imageView9,
            @NonNull TextView textView15, @NonNull TextView textView16, @NonNull ImageView imageView10,
            @NonNull TextView textView17, @NonNull ImageView imageView11, @NonNull ImageView imageView12,
            @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20,
            @NonNull BlurView blurView4, @NonNull ConstraintLayout constraintLayout4,
            @NonNull TextView textView21, @NonNull ImageView imageView13, @NonNull TextView textView22,
            @NonNull LinearLayout linearLayout4, @NonNull ImageView imageView14, @NonNull TextView textView23,
            @NonNull TextView textView24, @NonNull BlurView blurView5, @NonNull ConstraintLayout constraintLayout5,
            @NonNull TextView textView25, @NonNull ImageView imageView15, @NonNull TextView textView26,
            @NonNull LinearLayout linearLayout5, @NonNull ImageView imageView16, @NonNull TextView textView27,
            @NonNull TextView textView28, @NonNull TextView textView29, @NonNull TextView textView30,
            @NonNull SemiCircleProgressView semiCircleProgressView, @NonNull BlurView blurView6,
            @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView imageView17,
            @NonNull TextView textView31, @NonNull SemiCircleProgressView semiCircleProgressView2,
            @NonNull BlurView blurView7, @NonNull ConstraintLayout constraintLayout7, @NonNull ImageView imageView18,
            @NonNull TextView textView32, @NonNull Space space, @NonNull BlurView blurView8,
            @NonNull ConstraintLayout constraintLayout8, @NonNull TextView textView33,
            @NonNull ImageView imageView19, @NonNull TextView textView34, @NonNull LinearLayout linearLayout6,
            @NonNull ImageView imageView20, @NonNull TextView textView35, @NonNull TextView textView36,
            @NonNull TextView textView37, @NonNull AppCompatTextView appCompatTextView2,
            @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4,
            @NonNull BlurView blurView9, @NonNull ConstraintLayout constraintLayout9,
            @NonNull TextView textView38, @NonNull ImageView imageView21, @NonNull TextView textView39,
            @NonNull LinearLayout linearLayout7, @NonNull ImageView imageView22, @NonNull TextView textView40) {
        // Every field is final and set exactly once here, so a new view hierarchy needs a new
        // binding instance rather than reassignment.
        this.rootView = rootView;
        this.bloodOxygenAvg = textView;
        this.bloodOxygenLevel = textView2;
        this.bloodOxygenLevelIcon = imageView;
        this.bloodOxygenMax = textView3;
        this.bloodOxygenMin = textView4;
        this.bloodOxygenTrend = lineChart;
        this.bloodPressureAvg = textView5;
        this.bloodPressureIcon = imageView2;
        // bloodPressureIsOrNo takes textView6 from after the first ConstraintLayout in the list,
        // while bloodPressureAvg takes textView5. The TextView numbering does not follow field
        // order.
        this.bloodPressureIsOrNo = textView6;
        this.bloodPressureLayout = linearLayout;
        this.bloodPressureState = textView7;
        this.bloodPressureTrend = barChart;
        this.bloodSugarTrend = barChart2;
        // blurOverlay is the first BlurView argument. The next four BlurViews go in order to the
        // oxygen, pressure, sugar and pulse average panels: blurView2 through blurView5.
        this.blurOverlay = blurView;
        this.blurViewBgHealthReportLayout = constraintLayout;
        this.blurViewBloodOxygen = blurView2;
        this.blurViewBloodPressureAvg = blurView3;
        this.blurViewBloodSugarAvg = blurView4;
        this.blurViewPulseRateAvg = blurView5;
        this.bodyTemperatureTrend = barChart3;
        // The chart container is the second ConstraintLayout, while the first one went to
        // blurViewBgHealthReportLayout above. Passing them in the other order gives no compile
        // error.
        this.bodyTemperatureTrendChartLayout = constraintLayout2;
        this.bpSys = textView8;
        this.bpiProgressBar = bmiSegmentProgressBar;
        this.bpiState = textView9;
        this.bpiText = textView10;
        // blurView6 to blurView9 go to bpiView, btView, careScoreView and ecgView, in that order.
        this.bpiView = blurView6;
        // bt takes constraintLayout3 and bt2 takes constraintLayout4. Each has its own icon and
        // text fields, so updating one never touches the other.
        this.bt = constraintLayout3;
        this.btAvg = textView11;
        this.btIcon = imageView3;
        this.btLevel = textView12;
        this.btLevelLayout = linearLayout2;
        this.btLevelLayoutIcon = imageView4;
        this.btLevelNum = textView13;
        this.btMax = textView14;
        this.btMin = textView15;
        this.btTv = textView16;
        this.btView = blurView7;
        this.bt2 = constraintLayout4;
        this.bt2Icon = imageView5;
        this.bt2Tv = textView17;
        this.careScoreCircle = imageView6;
        this.careScoreRotateImage = heartAgeProgressBar;
        this.careScoreText = appCompatTextView;
        this.careScoreView = blurView8;
        this.constraintLayoutBloodOxygen = constraintLayout5;
        this.constraintLayoutBloodOxygenTitleImage = imageView7;
        this.constraintLayoutBloodOxygenTitleTxt = textView18;
        this.drinkingPlanLayout = linearLayout3;
        this.drinkingPlanLayoutImage = imageView8;
        this.drinkingPlanLayoutLeftAmt = textView19;
        this.drinkingPlanLayoutLeftTitle = textView20;
        this.drinkingPlanLayoutTitleIcon = imageView9;
        this.drinkingPlanLayoutTitleIconTxt = textView21;
        this.ecgImage = imageView10;
        this.ecgMoreImage = imageView11;
        // ecgNum is typed ImageView, so only image calls apply to it; text calls will not compile.
        this.ecgNum = imageView12;
        this.ecgText1 = textView22;
        this.ecgText2 = textView23;
        this.ecgView = blurView9;
        this.healthManagerView = constraintLayout6;
        this.healthReportDetTip = textView24;
        this.healthReportDetTitle = textView25;
        this.healthResultsViewTitle = constraintLayout7;
        this.healthResultsViewTitleSubTitle1 = textView26;
        // healthResultsViewTitleSubTitle2 is an ImageView, while SubTitle1 next to it is a
        // TextView.
        this.healthResultsViewTitleSubTitle2 = imageView13;
        this.healthResultsViewTitleTitle = textView27;
        this.healthResultsViewTitleTitle2Layout = linearLayout4;
        this.healthResultsViewTitleTitle2LayoutImage = imageView14;
        this.healthResultsViewTitleTitle2LayoutText1 = textView28;
        this.healthResultsViewTitleTitle2LayoutText2 = textView29;
        this.historyTitleDetail = textView30;
        // There are two separate SemiCircleProgressView gauges. The first argument of that type
        // goes to nearHealthRealtimeOximeter and the second to nearHealthRealtimeOximeter2. Each
        // is paired with its own layout, title image and title text.
        this.nearHealthRealtimeOximeter = semiCircleProgressView;
        this.nearHealthRealtimeOximeterViewLayout = constraintLayout8;
        this.nearHealthRealtimeOximeterViewTitleImage = imageView15;
        this.nearHealthRealtimeOximeterViewTitleText = textView31;
        this.nearHealthRealtimeOximeter2 = semiCircleProgressView2;
        this.nearHealthRealtimeOximeterView2Layout = constraintLayout9;
        this.nearHealthRealtimeOximeterView2TitleImage = imageView16;
        this.nearHealthRealtimeOximeterView2TitleText = textView32;
        // nearHealthSpace is a Space, so it takes room in the layout but draws nothing.
        this.nearHealthSpace = space;
        this.nearHealthTimesViewTitleText = textView33;
        this.nearHealthTimesViewTitleTextIcon = imageView17;
        this.nearHealthTimesViewTitleTextSub = textView34;
        this.nearHealthTimesViewTitleTextSubDrop = linearLayout5;
        this.nearHealthTimesViewTitleTextSubDropImage = imageView18;
        this.nearHealthTimesViewTitleTextSubDropText1 = textView35;
        this.nearHealthTimesViewTitleTextSubDropText2 = textView36;
        this.pulseRateAvg = textView37;
        // The pulse level, max and min fields are AppCompatTextView, unlike pulseRateAvg, which is
        // a plain TextView. They are the only three arguments of that type after careScoreText.
        this.pulseRateLevel = appCompatTextView2;
        this.pulseRateMax = appCompatTextView3;
        this.pulseRateMin = appCompatTextView4;
        // The last arguments are used crosswise: imageView21 and imageView22 go to the realtime
        // icon and the change-title icon, and imageView19 and imageView20 go to
        // reportBtnChangeImage and the view-layout icon. linearLayout6 and linearLayout7 likewise
        // land in reverse of their field order.
        this.realtimeHealthMonitoringViewIcon = imageView21;
        this.realtimeHealthMonitoringViewTitle = textView38;
        this.reportBtnChangeTitleIcon = imageView22;
        this.reportBtnChangeImage = imageView19;
        this.reportBtnChangeTitleLayout = linearLayout7;
        this.reportBtnChangeTitle = textView39;
        this.reportBtnChangeViewLayout = linearLayout6;
        this.reportBtnChangeViewLayoutIcon = imageView20;
        this.reportBtnChangeViewLayoutText1 = textView40;
    }

    /**
     * Always returns the rootView given to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
