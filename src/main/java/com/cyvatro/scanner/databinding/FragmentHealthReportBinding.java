/*
 * Holds direct references to the views of the fragment_health_report layout, so callers can reach
 * them without repeated findViewById calls. A caller gets an instance from one of the inflate
 * methods, which inflate the layout and hand the root to bind, or by calling bind on a root it
 * already has. bind looks up each of the 100 child views by id under that root, in a fixed order.
 * It then either passes them all to the constructor or throws on the first one it cannot find.
 * Every field is final, so an instance stays tied to the one view tree it was built from.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.view.BmiSegmentProgressBar;
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.view.HeartAgeProgressBar;
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.view.SemiCircleProgressView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import eightbitlab.com.blurview.BlurView;

/**
 * Each public field holds one view of the layout and is set once in the constructor. None is null
 * after bind returns, because bind throws rather than pass a null on.
 */
public final class FragmentHealthReportBinding implements ViewBinding {
  /**
   * The layout's outermost view, given to bind and cast to ConstraintLayout there. getRoot returns
   * this same object, and every other field refers to a view somewhere beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * actualAge and back come first in the field list, the constructor and bind's lookup order. They
   * are bound from R.id.actual_age and R.id.back. Each field name is the camel-case form of its
   * snake_case id, and the same holds for every field below.
   */
  @NonNull
  public final TextView actualAge;

  @NonNull
  public final ImageView back;

  /**
   * BMI views: bmiArrow and bmiStatusIcon are ImageViews, bmiDesc, bmiStatus and bmiValue are
   * TextViews, and bmiStatusContainer is a LinearLayout. bmiProgress is typed as the app's own
   * BmiSegmentProgressBar, so the view under R.id.bmi_progress must be that class or a subclass of
   * it.
   */
  @NonNull
  public final ImageView bmiArrow;

  @NonNull
  public final TextView bmiDesc;

  @NonNull
  public final BmiSegmentProgressBar bmiProgress;

  @NonNull
  public final TextView bmiStatus;

  @NonNull
  public final LinearLayout bmiStatusContainer;

  @NonNull
  public final ImageView bmiStatusIcon;

  @NonNull
  public final TextView bmiValue;

  /**
   * Declared as a TextView and bound from R.id.action_button. Any TextView subclass in the layout
   * passes the cast, but through this field only TextView methods are reachable without a further
   * cast.
   */
  @NonNull
  public final TextView actionButton;

  /**
   * Chart views from the MPAndroidChart library: chartEnergy, chartNervous and chartStress are
   * BarCharts, and chartPulse is a LineChart. The declared types must match the layout. A BarChart
   * found under R.id.chart_pulse would make bind fail with a ClassCastException rather than the
   * missing-view NullPointerException.
   */
  @NonNull
  public final BarChart chartEnergy;

  @NonNull
  public final BarChart chartNervous;

  @NonNull
  public final LineChart chartPulse;

  @NonNull
  public final BarChart chartStress;

  /**
   * Energy section: a BlurView, a ConstraintLayout container, lock and status-icon ImageViews, and
   * a status LinearLayout. It also has desc, status, time, unlock and value TextViews. The nervous
   * and stress groups below have the same shape. The hrv group lacks the time view, and the
   * vitality group lacks both time and unlock.
   */
  @NonNull
  public final BlurView energyBlur;

  @NonNull
  public final ConstraintLayout energyContainer;

  @NonNull
  public final TextView energyDesc;

  @NonNull
  public final ImageView energyLock;

  @NonNull
  public final TextView energyStatus;

  @NonNull
  public final LinearLayout energyStatusContainer;

  @NonNull
  public final ImageView energyStatusIcon;

  @NonNull
  public final TextView energyTime;

  @NonNull
  public final TextView energyUnlock;

  @NonNull
  public final TextView energyValue;

  /**
   * Heart-age views. heartAgeHrv and heartAgeStress each have a blur, a container, a lock and a
   * value view, with no status views. Around them sit desc, HR-value and value TextViews, an icon,
   * and a suggestion LinearLayout with its icon. heartAgeProgress is typed as the app's
   * HeartAgeProgressBar.
   */
  @NonNull
  public final TextView heartAgeDesc;

  @NonNull
  public final TextView heartAgeHrValue;

  @NonNull
  public final BlurView heartAgeHrvBlur;

  @NonNull
  public final ConstraintLayout heartAgeHrvContainer;

  @NonNull
  public final ImageView heartAgeHrvLock;

  @NonNull
  public final TextView heartAgeHrvValue;

  @NonNull
  public final ImageView heartAgeIcon;

  @NonNull
  public final HeartAgeProgressBar heartAgeProgress;

  /**
   * Typed AppCompatTextView rather than TextView, so the layout must hold that class or a subclass
   * under R.id.heart_age_result; a plain TextView there fails the cast in bind.
   */
  @NonNull
  public final AppCompatTextView heartAgeResult;

  @NonNull
  public final BlurView heartAgeStressBlur;

  @NonNull
  public final ConstraintLayout heartAgeStressContainer;

  @NonNull
  public final ImageView heartAgeStressLock;

  @NonNull
  public final TextView heartAgeStressValue;

  @NonNull
  public final LinearLayout heartAgeSuggestionContainer;

  @NonNull
  public final ImageView heartAgeSuggestionIcon;

  @NonNull
  public final TextView heartAgeValue;

  /**
   * Heart-rate views: hrAdvice, hrStatus, hrSummary, hrLevel and hrValue are TextViews;
   * hrMoodIcon, hrStatusIcon and hrSuggestionIcon are ImageViews. The order here is not
   * alphabetical (hrLevel follows hrSummary). The field list, the constructor signature and the
   * call in bind must keep the same order.
   */
  @NonNull
  public final TextView hrAdvice;

  @NonNull
  public final ImageView hrMoodIcon;

  @NonNull
  public final TextView hrStatus;

  @NonNull
  public final ImageView hrStatusIcon;

  @NonNull
  public final ImageView hrSuggestionIcon;

  @NonNull
  public final TextView hrSummary;

  @NonNull
  public final TextView hrLevel;

  @NonNull
  public final TextView hrValue;

  @NonNull
  public final BlurView hrvBlur;

  @NonNull
  public final ConstraintLayout hrvContainer;

  @NonNull
  public final TextView hrvDesc;

  @NonNull
  public final ImageView hrvLock;

  @NonNull
  public final TextView hrvStatus;

  @NonNull
  public final LinearLayout hrvStatusContainer;

  @NonNull
  public final ImageView hrvStatusIcon;

  @NonNull
  public final TextView hrvUnlock;

  @NonNull
  public final TextView hrvValue;

  @NonNull
  public final BlurView nervousBlur;

  @NonNull
  public final ConstraintLayout nervousContainer;

  @NonNull
  public final TextView nervousDesc;

  @NonNull
  public final ImageView nervousLock;

  @NonNull
  public final TextView nervousStatus;

  @NonNull
  public final LinearLayout nervousStatusContainer;

  @NonNull
  public final ImageView nervousStatusIcon;

  @NonNull
  public final TextView nervousTime;

  @NonNull
  public final TextView nervousUnlock;

  @NonNull
  public final TextView nervousValue;

  /**
   * Single TextView bound from R.id.pulse_analysis. It belongs to none of the grouped sections
   * around it.
   */
  @NonNull
  public final TextView pulseAnalysis;

  /**
   * RMSSD views: a SemiCircleProgressView, a BlurView, a ConstraintLayout named content rather
   * than container, a lock ImageView and a value TextView. The sdnn fields below repeat this shape
   * with their own ids.
   */
  @NonNull
  public final SemiCircleProgressView rmssdProgress;

  @NonNull
  public final BlurView rmssdBlur;

  @NonNull
  public final ConstraintLayout rmssdContent;

  @NonNull
  public final ImageView rmssdLock;

  @NonNull
  public final TextView rmssdValue;

  @NonNull
  public final SemiCircleProgressView sdnnProgress;

  @NonNull
  public final BlurView sdnnBlur;

  @NonNull
  public final ConstraintLayout sdnnContent;

  @NonNull
  public final ImageView sdnnLock;

  @NonNull
  public final TextView sdnnValue;

  /**
   * Bound from R.id.space. Several other bindings look up the same id, which is one app-wide int.
   * Each bind searches only under its own root, so the lookups do not clash.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final BlurView stressBlur;

  @NonNull
  public final ConstraintLayout stressContainer;

  @NonNull
  public final TextView stressDesc;

  @NonNull
  public final ImageView stressLock;

  @NonNull
  public final TextView stressStatus;

  @NonNull
  public final LinearLayout stressStatusContainer;

  @NonNull
  public final ImageView stressStatusIcon;

  @NonNull
  public final TextView stressTime;

  @NonNull
  public final TextView stressUnlock;

  @NonNull
  public final TextView stressValue;

  /**
   * Three AppCompatTextView summary views. Like heartAgeResult, each needs an AppCompatTextView or
   * subclass in the layout, or bind fails with a cast error.
   */
  @NonNull
  public final AppCompatTextView summaryHrStatus;

  @NonNull
  public final AppCompatTextView summaryHrvStatus;

  @NonNull
  public final AppCompatTextView summaryStressStatus;

  /**
   * Vitality section: the same blur, container, lock, status, status-container, status-icon, desc
   * and value views as the energy group, without time or unlock TextViews.
   */
  @NonNull
  public final BlurView vitalityBlur;

  @NonNull
  public final ConstraintLayout vitalityContainer;

  @NonNull
  public final TextView vitalityDesc;

  @NonNull
  public final ImageView vitalityLock;

  @NonNull
  public final TextView vitalityStatus;

  @NonNull
  public final LinearLayout vitalityStatusContainer;

  @NonNull
  public final ImageView vitalityStatusIcon;

  @NonNull
  public final TextView vitalityValue;

  public FragmentHealthReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualAge,
      @NonNull ImageView back,
      @NonNull ImageView bmiArrow,
      @NonNull TextView bmiDesc,
      @NonNull BmiSegmentProgressBar bmiProgress,
      @NonNull TextView bmiStatus,
      @NonNull LinearLayout bmiStatusContainer,
      @NonNull ImageView bmiStatusIcon,
      @NonNull TextView bmiValue,
      @NonNull TextView actionButton,
      @NonNull BarChart chartEnergy,
      @NonNull BarChart chartNervous,
      @NonNull LineChart chartPulse,
      @NonNull BarChart chartStress,
      @NonNull BlurView energyBlur,
      @NonNull ConstraintLayout energyContainer,
      @NonNull TextView energyDesc,
      @NonNull ImageView energyLock,
      @NonNull TextView energyStatus,
      @NonNull LinearLayout energyStatusContainer,
      @NonNull ImageView energyStatusIcon,
      @NonNull TextView energyTime,
      @NonNull TextView energyUnlock,
      @NonNull TextView energyValue,
      @NonNull TextView heartAgeDesc,
      @NonNull TextView heartAgeHrValue,
      @NonNull BlurView heartAgeHrvBlur,
      @NonNull ConstraintLayout heartAgeHrvContainer,
      @NonNull ImageView heartAgeHrvLock,
      @NonNull TextView heartAgeHrvValue,
      @NonNull ImageView heartAgeIcon,
      @NonNull HeartAgeProgressBar heartAgeProgress,
      @NonNull AppCompatTextView heartAgeResult,
      @NonNull BlurView heartAgeStressBlur,
      @NonNull ConstraintLayout heartAgeStressContainer,
      @NonNull ImageView heartAgeStressLock,
      @NonNull TextView heartAgeStressValue,
      @NonNull LinearLayout heartAgeSuggestionContainer,
      @NonNull ImageView heartAgeSuggestionIcon,
      @NonNull TextView heartAgeValue,
      @NonNull TextView hrAdvice,
      @NonNull ImageView hrMoodIcon,
      @NonNull TextView hrStatus,
      @NonNull ImageView hrStatusIcon,
      @NonNull ImageView hrSuggestionIcon,
      @NonNull TextView hrSummary,
      @NonNull TextView hrLevel,
      @NonNull TextView hrValue,
      @NonNull BlurView hrvBlur,
      @NonNull ConstraintLayout hrvContainer,
      @NonNull TextView hrvDesc,
      @NonNull ImageView hrvLock,
      @NonNull TextView hrvStatus,
      @NonNull LinearLayout hrvStatusContainer,
      @NonNull ImageView hrvStatusIcon,
      @NonNull TextView hrvUnlock,
      @NonNull TextView hrvValue,
      @NonNull BlurView nervousBlur,
      @NonNull ConstraintLayout nervousContainer,
      @NonNull TextView nervousDesc,
      @NonNull ImageView nervousLock,
      @NonNull TextView nervousStatus,
      @NonNull LinearLayout nervousStatusContainer,
      @NonNull ImageView nervousStatusIcon,
      @NonNull TextView nervousTime,
      @NonNull TextView nervousUnlock,
      @NonNull TextView nervousValue,
      @NonNull TextView pulseAnalysis,
      @NonNull SemiCircleProgressView rmssdProgress,
      @NonNull BlurView rmssdBlur,
      @NonNull ConstraintLayout rmssdContent,
      @NonNull ImageView rmssdLock,
      @NonNull TextView rmssdValue,
      @NonNull SemiCircleProgressView sdnnProgress,
      @NonNull BlurView sdnnBlur,
      @NonNull ConstraintLayout sdnnContent,
      @NonNull ImageView sdnnLock,
      @NonNull TextView sdnnValue,
      @NonNull Space space,
      @NonNull BlurView stressBlur,
      @NonNull ConstraintLayout stressContainer,
      @NonNull TextView stressDesc,
      @NonNull ImageView stressLock,
      @NonNull TextView stressStatus,
      @NonNull LinearLayout stressStatusContainer,
      @NonNull ImageView stressStatusIcon,
      @NonNull TextView stressTime,
      @NonNull TextView stressUnlock,
      @NonNull TextView stressValue,
      @NonNull AppCompatTextView summaryHrStatus,
      @NonNull AppCompatTextView summaryHrvStatus,
      @NonNull AppCompatTextView summaryStressStatus,
      @NonNull BlurView vitalityBlur,
      @NonNull ConstraintLayout vitalityContainer,
      @NonNull TextView vitalityDesc,
      @NonNull ImageView vitalityLock,
      @NonNull TextView vitalityStatus,
      @NonNull LinearLayout vitalityStatusContainer,
      @NonNull ImageView vitalityStatusIcon,
      @NonNull TextView vitalityValue) {
    // Assignments follow the parameter order one for one. Each field gets the argument of the same
    // name, and nothing here copies, wraps or validates the views.
    this.rootView = rootView;
    this.actualAge = actualAge;
    this.back = back;
    this.bmiArrow = bmiArrow;
    this.bmiDesc = bmiDesc;
    this.bmiProgress = bmiProgress;
    this.bmiStatus = bmiStatus;
    this.bmiStatusContainer = bmiStatusContainer;
    this.bmiStatusIcon = bmiStatusIcon;
    this.bmiValue = bmiValue;
    this.actionButton = actionButton;
    this.chartEnergy = chartEnergy;
    this.chartNervous = chartNervous;
    this.chartPulse = chartPulse;
    this.chartStress = chartStress;
    this.energyBlur = energyBlur;
    this.energyContainer = energyContainer;
    this.energyDesc = energyDesc;
    this.energyLock = energyLock;
    this.energyStatus = energyStatus;
    this.energyStatusContainer = energyStatusContainer;
    this.energyStatusIcon = energyStatusIcon;
    this.energyTime = energyTime;
    this.energyUnlock = energyUnlock;
    this.energyValue = energyValue;
    this.heartAgeDesc = heartAgeDesc;
    this.heartAgeHrValue = heartAgeHrValue;
    this.heartAgeHrvBlur = heartAgeHrvBlur;
    this.heartAgeHrvContainer = heartAgeHrvContainer;
    this.heartAgeHrvLock = heartAgeHrvLock;
    this.heartAgeHrvValue = heartAgeHrvValue;
    this.heartAgeIcon = heartAgeIcon;
    this.heartAgeProgress = heartAgeProgress;
    this.heartAgeResult = heartAgeResult;
    this.heartAgeStressBlur = heartAgeStressBlur;
    this.heartAgeStressContainer = heartAgeStressContainer;
    this.heartAgeStressLock = heartAgeStressLock;
    this.heartAgeStressValue = heartAgeStressValue;
    this.heartAgeSuggestionContainer = heartAgeSuggestionContainer;
    this.heartAgeSuggestionIcon = heartAgeSuggestionIcon;
    this.heartAgeValue = heartAgeValue;
    this.hrAdvice = hrAdvice;
    this.hrMoodIcon = hrMoodIcon;
    this.hrStatus = hrStatus;
    this.hrStatusIcon = hrStatusIcon;
    this.hrSuggestionIcon = hrSuggestionIcon;
    this.hrSummary = hrSummary;
    this.hrLevel = hrLevel;
    this.hrValue = hrValue;
    this.hrvBlur = hrvBlur;
    this.hrvContainer = hrvContainer;
    this.hrvDesc = hrvDesc;
    this.hrvLock = hrvLock;
    this.hrvStatus = hrvStatus;
    this.hrvStatusContainer = hrvStatusContainer;
    this.hrvStatusIcon = hrvStatusIcon;
    this.hrvUnlock = hrvUnlock;
    this.hrvValue = hrvValue;
    this.nervousBlur = nervousBlur;
    this.nervousContainer = nervousContainer;
    this.nervousDesc = nervousDesc;
    this.nervousLock = nervousLock;
    this.nervousStatus = nervousStatus;
    this.nervousStatusContainer = nervousStatusContainer;
    this.nervousStatusIcon = nervousStatusIcon;
    this.nervousTime = nervousTime;
    this.nervousUnlock = nervousUnlock;
    this.nervousValue = nervousValue;
    this.pulseAnalysis = pulseAnalysis;
    this.rmssdProgress = rmssdProgress;
    this.rmssdBlur = rmssdBlur;
    this.rmssdContent = rmssdContent;
    this.rmssdLock = rmssdLock;
    this.rmssdValue = rmssdValue;
    this.sdnnProgress = sdnnProgress;
    this.sdnnBlur = sdnnBlur;
    this.sdnnContent = sdnnContent;
    this.sdnnLock = sdnnLock;
    this.sdnnValue = sdnnValue;
    this.space = space;
    this.stressBlur = stressBlur;
    this.stressContainer = stressContainer;
    this.stressDesc = stressDesc;
    this.stressLock = stressLock;
    this.stressStatus = stressStatus;
    this.stressStatusContainer = stressStatusContainer;
    this.stressStatusIcon = stressStatusIcon;
    this.stressTime = stressTime;
    this.stressUnlock = stressUnlock;
    this.stressValue = stressValue;
    this.summaryHrStatus = summaryHrStatus;
    this.summaryHrvStatus = summaryHrvStatus;
    this.summaryStressStatus = summaryStressStatus;
    this.vitalityBlur = vitalityBlur;
    this.vitalityContainer = vitalityContainer;
    this.vitalityDesc = vitalityDesc;
    this.vitalityLock = vitalityLock;
    this.vitalityStatus = vitalityStatus;
    this.vitalityStatusContainer = vitalityStatusContainer;
    this.vitalityStatusIcon = vitalityStatusIcon;
    this.vitalityValue = vitalityValue;
  }

  /**
   * Fulfils ViewBinding by returning the stored root. The return type narrows View to
   * ConstraintLayout, so callers can use layout methods on it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachment off. With a null parent, LayoutInflater has nothing to
   * build LayoutParams from, so the root's layout_ attributes are dropped. The new tree stays
   * detached, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates into an optional parent and returns the bound result. attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is always passed with attachToRoot false. It only supplies the root's
    // LayoutParams, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_health_report, parent, false);
    // Attaches by hand after inflation, and a null parent here throws NullPointerException. bind
    // runs only after this step, so a missing view is reported after the root has already been
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView and builds the binding, or throws if any is absent.
   * ViewBindings.findChildViewById searches the children of rootView, not rootView itself. Its
   * generic return is assigned to a typed local, so a view of the wrong class fails with
   * ClassCastException at that line instead of the missing-view error.
   */
  @NonNull
  public static FragmentHealthReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it. Only a
    // complete run reaches the return inside, so the code after the block runs only on failure and
    // never sees a partly built binding.
    missingId: {
      // id is set before each lookup and left as it is on failure, so after a break it names the
      // first view in this order that was not found. For example, if both bmi_arrow and
      // energy_lock were absent, only bmi_arrow is reported.
      id = R.id.actual_age;
      TextView actualAge = ViewBindings.findChildViewById(rootView, id);
      if (actualAge == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bmi_arrow;
      ImageView bmiArrow = ViewBindings.findChildViewById(rootView, id);
      if (bmiArrow == null) {
        break missingId;
      }

      id = R.id.bmi_desc;
      TextView bmiDesc = ViewBindings.findChildViewById(rootView, id);
      if (bmiDesc == null) {
        break missingId;
      }

      id = R.id.bmi_progress;
      // The local's type is the custom BmiSegmentProgressBar. A view of another class under
      // bmi_progress fails the cast here, before any later lookup runs.
      BmiSegmentProgressBar bmiProgress = ViewBindings.findChildViewById(rootView, id);
      if (bmiProgress == null) {
        break missingId;
      }

      id = R.id.bmi_status;
      TextView bmiStatus = ViewBindings.findChildViewById(rootView, id);
      if (bmiStatus == null) {
        break missingId;
      }

      id = R.id.bmi_status_container;
      LinearLayout bmiStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (bmiStatusContainer == null) {
        break missingId;
      }

      id = R.id.bmi_status_icon;
      ImageView bmiStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (bmiStatusIcon == null) {
        break missingId;
      }

      id = R.id.bmi_value;
      TextView bmiValue = ViewBindings.findChildViewById(rootView, id);
      if (bmiValue == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.chart_energy;
      BarChart chartEnergy = ViewBindings.findChildViewById(rootView, id);
      if (chartEnergy == null) {
        break missingId;
      }

      id = R.id.chart_nervous;
      BarChart chartNervous = ViewBindings.findChildViewById(rootView, id);
      if (chartNervous == null) {
        break missingId;
      }

      id = R.id.chart_pulse;
      LineChart chartPulse = ViewBindings.findChildViewById(rootView, id);
      if (chartPulse == null) {
        break missingId;
      }

      id = R.id.chart_stress;
      BarChart chartStress = ViewBindings.findChildViewById(rootView, id);
      if (chartStress == null) {
        break missingId;
      }

      id = R.id.energy_blur;
      BlurView energyBlur = ViewBindings.findChildViewById(rootView, id);
      if (energyBlur == null) {
        break missingId;
      }

      id = R.id.energy_container;
      ConstraintLayout energyContainer = ViewBindings.findChildViewById(rootView, id);
      if (energyContainer == null) {
        break missingId;
      }

      id = R.id.energy_desc;
      TextView energyDesc = ViewBindings.findChildViewById(rootView, id);
      if (energyDesc == null) {
        break missingId;
      }

      id = R.id.energy_lock;
      ImageView energyLock = ViewBindings.findChildViewById(rootView, id);
      if (energyLock == null) {
        break missingId;
      }

      id = R.id.energy_status;
      TextView energyStatus = ViewBindings.findChildViewById(rootView, id);
      if (energyStatus == null) {
        break missingId;
      }

      id = R.id.energy_status_container;
      LinearLayout energyStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (energyStatusContainer == null) {
        break missingId;
      }

      id = R.id.energy_status_icon;
      ImageView energyStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (energyStatusIcon == null) {
        break missingId;
      }

      id = R.id.energy_time;
      TextView energyTime = ViewBindings.findChildViewById(rootView, id);
      if (energyTime == null) {
        break missingId;
      }

      id = R.id.energy_unlock;
      TextView energyUnlock = ViewBindings.findChildViewById(rootView, id);
      if (energyUnlock == null) {
        break missingId;
      }

      id = R.id.energy_value;
      TextView energyValue = ViewBindings.findChildViewById(rootView, id);
      if (energyValue == null) {
        break missingId;
      }

      id = R.id.heart_age_desc;
      TextView heartAgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (heartAgeDesc == null) {
        break missingId;
      }

      id = R.id.heart_age_hr_value;
      TextView heartAgeHrValue = ViewBindings.findChildViewById(rootView, id);
      if (heartAgeHrValue == null) {
        break missingId;
      }

      id = R.id.heart_age_hrv_blur;
      BlurView heartAgeHrvBlur = ViewBindings.findChildViewById(rootView, id);
      if (heartAgeHrvBlur == null) {
        break missingId;
      }

      id = R.id.heart_age_hrv_container;
      ConstraintLayout heartAgeHrvContainer = ViewBindings.findChildViewById(rootView, id);
      if (heartAgeHrvContainer == null) {
        break missingId;
      }

      id = R.id.heart_age_hrv_lock;
      ImageView heartAgeHrvLock = ViewBindings.findChildViewById(rootView, id);
      if (heartAgeHrvLock == null) {
        break missingId;
      }

      id = R.id.heart_age_hrv_value;
      TextView heartAgeHrvValue = ViewBindings.findChildViewById(rootView, id);
      if (heartAgeHrvValue == null) {
        break missingId;
      }

      id = R.id.heart_age_icon;
      ImageView heartAgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartAgeIcon == null) {
        break missingId;
      }

      id = R.id.heart_age_progress;
      HeartAgeProgressBar heartAgeProgress = ViewBindings.findChildViewById(rootView, id);
      if (heartAgeProgress == null) {
        break missingId;
      }

      id = R.id.heart_age_result;
      // AppCompatTextView is required here, not just TextView. The three summary_ lookups further
      // down have the same requirement.
      AppCompatTextView heartAgeResult = ViewBindings.findChildViewById(rootView, id);
      if (heartAgeResult == null) {
        break missingId;
      }

      id = R.id.heart_age_stress_blur;
      BlurView heartAgeStressBlur = ViewBindings.findChildViewById(rootView, id);
      if (heartAgeStressBlur == null) {
        break missingId;
      }

      id = R.id.heart_age_stress_container;
      ConstraintLayout heartAgeStressContainer = ViewBindings.findChildViewById(rootView, id);
      if (heartAgeStressContainer == null) {
        break missingId;
      }

      id = R.id.heart_age_stress_lock;
      ImageView heartAgeStressLock = ViewBindings.findChildViewById(rootView, id);
      if (heartAgeStressLock == null) {
        break missingId;
      }

      id = R.id.heart_age_stress_value;
      TextView heartAgeStressValue = ViewBindings.findChildViewById(rootView, id);
      if (heartAgeStressValue == null) {
        break missingId;
      }

      id = R.id.heart_age_suggestion_container;
      LinearLayout heartAgeSuggestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (heartAgeSuggestionContainer == null) {
        break missingId;
      }

      id = R.id.heart_age_suggestion_icon;
      ImageView heartAgeSuggestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartAgeSuggestionIcon == null) {
        break missingId;
      }

      id = R.id.heart_age_value;
      TextView heartAgeValue = ViewBindings.findChildViewById(rootView, id);
      if (heartAgeValue == null) {
        break missingId;
      }

      id = R.id.hr_advice;
      TextView hrAdvice = ViewBindings.findChildViewById(rootView, id);
      if (hrAdvice == null) {
        break missingId;
      }

      id = R.id.hr_mood_icon;
      ImageView hrMoodIcon = ViewBindings.findChildViewById(rootView, id);
      if (hrMoodIcon == null) {
        break missingId;
      }

      id = R.id.hr_status;
      TextView hrStatus = ViewBindings.findChildViewById(rootView, id);
      if (hrStatus == null) {
        break missingId;
      }

      id = R.id.hr_status_icon;
      ImageView hrStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (hrStatusIcon == null) {
        break missingId;
      }

      id = R.id.hr_suggestion_icon;
      ImageView hrSuggestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (hrSuggestionIcon == null) {
        break missingId;
      }

      id = R.id.hr_summary;
      TextView hrSummary = ViewBindings.findChildViewById(rootView, id);
      if (hrSummary == null) {
        break missingId;
      }

      id = R.id.hr_level;
      TextView hrLevel = ViewBindings.findChildViewById(rootView, id);
      if (hrLevel == null) {
        break missingId;
      }

      id = R.id.hr_value;
      TextView hrValue = ViewBindings.findChildViewById(rootView, id);
      if (hrValue == null) {
        break missingId;
      }

      id = R.id.hrv_blur;
      BlurView hrvBlur = ViewBindings.findChildViewById(rootView, id);
      if (hrvBlur == null) {
        break missingId;
      }

      id = R.id.hrv_container;
      ConstraintLayout hrvContainer = ViewBindings.findChildViewById(rootView, id);
      if (hrvContainer == null) {
        break missingId;
      }

      id = R.id.hrv_desc;
      TextView hrvDesc = ViewBindings.findChildViewById(rootView, id);
      if (hrvDesc == null) {
        break missingId;
      }

      id = R.id.hrv_lock;
      ImageView hrvLock = ViewBindings.findChildViewById(rootView, id);
      if (hrvLock == null) {
        break missingId;
      }

      id = R.id.hrv_status;
      TextView hrvStatus = ViewBindings.findChildViewById(rootView, id);
      if (hrvStatus == null) {
        break missingId;
      }

      id = R.id.hrv_status_container;
      LinearLayout hrvStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (hrvStatusContainer == null) {
        break missingId;
      }

      id = R.id.hrv_status_icon;
      ImageView hrvStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (hrvStatusIcon == null) {
        break missingId;
      }

      id = R.id.hrv_unlock;
      TextView hrvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (hrvUnlock == null) {
        break missingId;
      }

      id = R.id.hrv_value;
      TextView hrvValue = ViewBindings.findChildViewById(rootView, id);
      if (hrvValue == null) {
        break missingId;
      }

      id = R.id.nervous_blur;
      BlurView nervousBlur = ViewBindings.findChildViewById(rootView, id);
      if (nervousBlur == null) {
        break missingId;
      }

      id = R.id.nervous_container;
      ConstraintLayout nervousContainer = ViewBindings.findChildViewById(rootView, id);
      if (nervousContainer == null) {
        break missingId;
      }

      id = R.id.nervous_desc;
      TextView nervousDesc = ViewBindings.findChildViewById(rootView, id);
      if (nervousDesc == null) {
        break missingId;
      }

      id = R.id.nervous_lock;
      ImageView nervousLock = ViewBindings.findChildViewById(rootView, id);
      if (nervousLock == null) {
        break missingId;
      }

      id = R.id.nervous_status;
      TextView nervousStatus = ViewBindings.findChildViewById(rootView, id);
      if (nervousStatus == null) {
        break missingId;
      }

      id = R.id.nervous_status_container;
      LinearLayout nervousStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (nervousStatusContainer == null) {
        break missingId;
      }

      id = R.id.nervous_status_icon;
      ImageView nervousStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (nervousStatusIcon == null) {
        break missingId;
      }

      id = R.id.nervous_time;
      TextView nervousTime = ViewBindings.findChildViewById(rootView, id);
      if (nervousTime == null) {
        break missingId;
      }

      id = R.id.nervous_unlock;
      TextView nervousUnlock = ViewBindings.findChildViewById(rootView, id);
      if (nervousUnlock == null) {
        break missingId;
      }

      id = R.id.nervous_value;
      TextView nervousValue = ViewBindings.findChildViewById(rootView, id);
      if (nervousValue == null) {
        break missingId;
      }

      id = R.id.pulse_analysis;
      TextView pulseAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (pulseAnalysis == null) {
        break missingId;
      }

      id = R.id.rmssd_progress;
      SemiCircleProgressView rmssdProgress = ViewBindings.findChildViewById(rootView, id);
      if (rmssdProgress == null) {
        break missingId;
      }

      id = R.id.rmssd_blur;
      BlurView rmssdBlur = ViewBindings.findChildViewById(rootView, id);
      if (rmssdBlur == null) {
        break missingId;
      }

      id = R.id.rmssd_content;
      ConstraintLayout rmssdContent = ViewBindings.findChildViewById(rootView, id);
      if (rmssdContent == null) {
        break missingId;
      }

      id = R.id.rmssd_lock;
      ImageView rmssdLock = ViewBindings.findChildViewById(rootView, id);
      if (rmssdLock == null) {
        break missingId;
      }

      id = R.id.rmssd_value;
      TextView rmssdValue = ViewBindings.findChildViewById(rootView, id);
      if (rmssdValue == null) {
        break missingId;
      }

      id = R.id.sdnn_progress;
      SemiCircleProgressView sdnnProgress = ViewBindings.findChildViewById(rootView, id);
      if (sdnnProgress == null) {
        break missingId;
      }

      id = R.id.sdnn_blur;
      BlurView sdnnBlur = ViewBindings.findChildViewById(rootView, id);
      if (sdnnBlur == null) {
        break missingId;
      }

      id = R.id.sdnn_content;
      ConstraintLayout sdnnContent = ViewBindings.findChildViewById(rootView, id);
      if (sdnnContent == null) {
        break missingId;
      }

      id = R.id.sdnn_lock;
      ImageView sdnnLock = ViewBindings.findChildViewById(rootView, id);
      if (sdnnLock == null) {
        break missingId;
      }

      id = R.id.sdnn_value;
      TextView sdnnValue = ViewBindings.findChildViewById(rootView, id);
      if (sdnnValue == null) {
        break missingId;
      }

      // The same R.id.space constant as in other layouts. The lookup is scoped to this rootView,
      // so a Space of that id elsewhere in the window is never picked up.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.stress_blur;
      BlurView stressBlur = ViewBindings.findChildViewById(rootView, id);
      if (stressBlur == null) {
        break missingId;
      }

      id = R.id.stress_container;
      ConstraintLayout stressContainer = ViewBindings.findChildViewById(rootView, id);
      if (stressContainer == null) {
        break missingId;
      }

      id = R.id.stress_desc;
      TextView stressDesc = ViewBindings.findChildViewById(rootView, id);
      if (stressDesc == null) {
        break missingId;
      }

      id = R.id.stress_lock;
      ImageView stressLock = ViewBindings.findChildViewById(rootView, id);
      if (stressLock == null) {
        break missingId;
      }

      id = R.id.stress_status;
      TextView stressStatus = ViewBindings.findChildViewById(rootView, id);
      if (stressStatus == null) {
        break missingId;
      }

      id = R.id.stress_status_container;
      LinearLayout stressStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (stressStatusContainer == null) {
        break missingId;
      }

      id = R.id.stress_status_icon;
      ImageView stressStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (stressStatusIcon == null) {
        break missingId;
      }

      id = R.id.stress_time;
      TextView stressTime = ViewBindings.findChildViewById(rootView, id);
      if (stressTime == null) {
        break missingId;
      }

      id = R.id.stress_unlock;
      TextView stressUnlock = ViewBindings.findChildViewById(rootView, id);
      if (stressUnlock == null) {
        break missingId;
      }

      id = R.id.stress_value;
      TextView stressValue = ViewBindings.findChildViewById(rootView, id);
      if (stressValue == null) {
        break missingId;
      }

      id = R.id.summary_hr_status;
      AppCompatTextView summaryHrStatus = ViewBindings.findChildViewById(rootView, id);
      if (summaryHrStatus == null) {
        break missingId;
      }

      id = R.id.summary_hrv_status;
      AppCompatTextView summaryHrvStatus = ViewBindings.findChildViewById(rootView, id);
      if (summaryHrvStatus == null) {
        break missingId;
      }

      id = R.id.summary_stress_status;
      AppCompatTextView summaryStressStatus = ViewBindings.findChildViewById(rootView, id);
      if (summaryStressStatus == null) {
        break missingId;
      }

      id = R.id.vitality_blur;
      BlurView vitalityBlur = ViewBindings.findChildViewById(rootView, id);
      if (vitalityBlur == null) {
        break missingId;
      }

      id = R.id.vitality_container;
      ConstraintLayout vitalityContainer = ViewBindings.findChildViewById(rootView, id);
      if (vitalityContainer == null) {
        break missingId;
      }

      id = R.id.vitality_desc;
      TextView vitalityDesc = ViewBindings.findChildViewById(rootView, id);
      if (vitalityDesc == null) {
        break missingId;
      }

      id = R.id.vitality_lock;
      ImageView vitalityLock = ViewBindings.findChildViewById(rootView, id);
      if (vitalityLock == null) {
        break missingId;
      }

      id = R.id.vitality_status;
      TextView vitalityStatus = ViewBindings.findChildViewById(rootView, id);
      if (vitalityStatus == null) {
        break missingId;
      }

      id = R.id.vitality_status_container;
      LinearLayout vitalityStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (vitalityStatusContainer == null) {
        break missingId;
      }

      id = R.id.vitality_status_icon;
      ImageView vitalityStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (vitalityStatusIcon == null) {
        break missingId;
      }

      id = R.id.vitality_value;
      TextView vitalityValue = ViewBindings.findChildViewById(rootView, id);
      if (vitalityValue == null) {
        break missingId;
      }

      // Reached only when all 100 lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout, and a root of any other type throws ClassCastException here, after all
      // child lookups have run.
      return new FragmentHealthReportBinding((ConstraintLayout) rootView, actualAge, back, bmiArrow, bmiDesc, bmiProgress, bmiStatus, bmiStatusContainer, bmiStatusIcon, bmiValue, actionButton, chartEnergy, chartNervous, chartPulse, chartStress, energyBlur, energyContainer, energyDesc, energyLock, energyStatus, energyStatusContainer, energyStatusIcon, energyTime, energyUnlock, energyValue, heartAgeDesc, heartAgeHrValue, heartAgeHrvBlur, heartAgeHrvContainer, heartAgeHrvLock, heartAgeHrvValue, heartAgeIcon, heartAgeProgress, heartAgeResult, heartAgeStressBlur, heartAgeStressContainer, heartAgeStressLock, heartAgeStressValue, heartAgeSuggestionContainer, heartAgeSuggestionIcon, heartAgeValue, hrAdvice, hrMoodIcon, hrStatus, hrStatusIcon, hrSuggestionIcon, hrSummary, hrLevel, hrValue, hrvBlur, hrvContainer, hrvDesc, hrvLock, hrvStatus, hrvStatusContainer, hrvStatusIcon, hrvUnlock, hrvValue, nervousBlur, nervousContainer, nervousDesc, nervousLock, nervousStatus, nervousStatusContainer, nervousStatusIcon, nervousTime, nervousUnlock, nervousValue, pulseAnalysis, rmssdProgress, rmssdBlur, rmssdContent, rmssdLock, rmssdValue, sdnnProgress, sdnnBlur, sdnnContent, sdnnLock, sdnnValue, space, stressBlur, stressContainer, stressDesc, stressLock, stressStatus, stressStatusContainer, stressStatusIcon, stressTime, stressUnlock, stressValue, summaryHrStatus, summaryHrvStatus, summaryStressStatus, vitalityBlur, vitalityContainer, vitalityDesc, vitalityLock, vitalityStatus, vitalityStatusContainer, vitalityStatusIcon, vitalityValue);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry. A
    // missing bmi_desc therefore gives a message ending in id/bmi_desc rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller of bind or inflate can get a binding with
    // a null field. concat joins the fixed prefix and the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
