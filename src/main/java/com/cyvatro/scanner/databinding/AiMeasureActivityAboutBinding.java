/*
 * Binds layout ai_measure_activity_about: a ConstraintLayout root holding a TextView, two
 * FontTextViews, a back ImageView and two AppCompatTextViews. inflate builds the tree and passes
 * it to bind, and bind can also be called on a tree that already exists. bind looks up all six
 * children by id in order and throws when the first one is absent. A returned binding is therefore
 * fully populated.
 */
package com.cyvatro.scanner.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.FontTextView;

public final class AiMeasureActivityAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * The view at font_text_view must be a FontTextView; tvPersonInfo below carries the same
   * requirement for tv_person_info.
   */
  @NonNull
  public final FontTextView fontTextView;

  @NonNull
  public final FontTextView tvPersonInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvThirdParty;

  /**
   * Stores references without checks. The two FontTextView arguments, and likewise the two
   * AppCompatTextView arguments, can be swapped without a compile error.
   */
  public AiMeasureActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView,
      @NonNull FontTextView fontTextView, @NonNull FontTextView tvPersonInfo,
      @NonNull ImageView ivBack, @NonNull AppCompatTextView tvVersion,
      @NonNull AppCompatTextView tvThirdParty) {
    this.rootView = rootView;
    this.textView = textView;
    this.fontTextView = fontTextView;
    this.tvPersonInfo = tvPersonInfo;
    this.ivBack = ivBack;
    this.tvVersion = tvVersion;
    this.tvThirdParty = tvThirdParty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, while attaching waits for the explicit
    // addView call. That call throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.ai_measure_activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so a break reports the first child not found. For
    // example, if tv_version is absent, four lookups succeed and the message names tv_version.
    missingId: {
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.font_text_view;
      FontTextView fontTextView = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView == null) {
        break missingId;
      }

      id = R.id.tv_person_info;
      FontTextView tvPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_third_party;
      AppCompatTextView tvThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdParty == null) {
        break missingId;
      }

      // Reached only when all six children were found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new AiMeasureActivityAboutBinding((ConstraintLayout) rootView, textView, fontTextView,
          tvPersonInfo, ivBack, tvVersion, tvThirdParty);
    }
    // Looks up the name of the failed id so that the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
