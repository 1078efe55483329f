/*
 * Holds direct references to the views of layout activity_blood_oxygen_report. Its root is a
 * ConstraintLayout containing a back image, six text views, a BloodOxygenStandardLineView and a
 * Space. Callers get an instance either from inflate, which builds the layout and then calls bind,
 * or from bind on a view that already exists. bind looks up every child by id and fails as soon as
 * one is absent, so any binding it returns has every field set.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.view.BloodOxygenStandardLineView;

public final class ActivityBloodOxygenReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final BloodOxygenStandardLineView standardLineView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Only stores the references and does no lookup, so calling it directly skips the checks that
   * bind performs.
   */
  public ActivityBloodOxygenReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull BloodOxygenStandardLineView standardLineView, @NonNull TextView textView4,
      @NonNull Space space, @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.back = back;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.standardLineView = standardLineView;
    this.textView4 = textView4;
    this.space = space;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodOxygenReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodOxygenReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params; the
    // view is then added explicitly. A null parent combined with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_blood_oxygen_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodOxygenReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id before searching. When a view is missing, control breaks out of this
    // block with id still holding the id that failed, so the error names the first absent view.
    // For example, if back is found but text_view is not, the message ends with the resource name
    // for text_view.
    missingId: {
      id = R.id.back;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when nothing matches. A view of the wrong type at this id fails with
      // ClassCastException on assignment.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.standard_line_view;
      BloodOxygenStandardLineView standardLineView = ViewBindings.findChildViewById(rootView, id);
      if (standardLineView == null) {
        break missingId;
      }

      id = R.id.text_view4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_view5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBloodOxygenReportBinding((ConstraintLayout) rootView, back, textView,
          textView2, textView3, standardLineView, textView4, space, textView5, textView6);
    }
    // getResourceName yields the full package:type/entry name, which the message appends after the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
