/*
 * Binds the ai_measure_activity_scan_result layout: an editable text field, an image, several
 * action rows and labels under a ConstraintLayout root. inflate creates the tree and passes its
 * root to bind, which resolves sixteen ids in order. bind builds the binding only when all are
 * found; otherwise it raises a NullPointerException with the first missing id. Field names do not
 * always match their ids: ivImage is read from rec_text and llShowFlag from text_type_layout.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;

/**
 * Holds references to the single-page scan result views. All fields are non-null and final.
 */
public final class AiMeasureActivityScanResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view under ll_file_name is read here as a ConstraintLayout, while the cards and ID card
   * bindings read that id as a LinearLayout. Each binding matches only its own layout.
   */
  @NonNull
  public final ConstraintLayout llFileName;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The text belongs to the EditText view; this binding only keeps the reference.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from the view with id rec_text, which must be an ImageView.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llChooseText;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Filled from the view with id text_type_layout, which must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout llShowFlag;

  @NonNull
  public final LinearLayout llTranslate;

  @NonNull
  public final LinearLayout lltoPdf;

  @NonNull
  public final LinearLayout lltoWord;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView typeText;

  /**
   * Bound by position: six LinearLayout, four ConstraintLayout, three ImageView and three TextView
   * parameters. etContent requires an EditText, but since EditText extends TextView it would
   * also be accepted for tvFileName, tvSave or typeText.
   */
  public AiMeasureActivityScanResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llFileName, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText etContent, @NonNull ImageView ivBack, @NonNull ImageView ivImage,
      @NonNull ImageView editButton, @NonNull LinearLayout llCopy, @NonNull LinearLayout llChooseText,
      @NonNull ConstraintLayout bottomContainer, @NonNull LinearLayout llShowFlag,
      @NonNull LinearLayout llTranslate, @NonNull LinearLayout lltoPdf,
      @NonNull LinearLayout lltoWord, @NonNull TextView tvFileName, @NonNull TextView tvSave,
      @NonNull TextView typeText) {
    // Assignments are one-to-one with the parameters, with no aliases or derived fields.
    this.rootView = rootView;
    this.llFileName = llFileName;
    this.contentLayout = contentLayout;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.editButton = editButton;
    this.llCopy = llCopy;
    this.llChooseText = llChooseText;
    this.bottomContainer = bottomContainer;
    this.llShowFlag = llShowFlag;
    this.llTranslate = llTranslate;
    this.lltoPdf = lltoPdf;
    this.lltoWord = lltoWord;
    this.tvFileName = tvFileName;
    this.tvSave = tvSave;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent afterwards only when asked.
    View root = inflater.inflate(R.layout.ai_measure_activity_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureActivityScanResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All sixteen lookups live in this block; the first null breaks out with id left on that
    // lookup.
    missingId: {
      id = R.id.ll_file_name;
      ConstraintLayout llFileName = ViewBindings.findChildViewById(rootView, id);
      if (llFileName == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // A view under et_content that is not an EditText throws ClassCastException on this
      // assignment.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This lookup uses rec_text while the variable is ivImage, so renaming that id in the layout
      // means changing it here.
      id = R.id.rec_text;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_choose_text;
      LinearLayout llChooseText = ViewBindings.findChildViewById(rootView, id);
      if (llChooseText == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // As with rec_text, the id here differs from the field name. A layout lacking it fails with
      // a message naming text_type_layout.
      id = R.id.text_type_layout;
      LinearLayout llShowFlag = ViewBindings.findChildViewById(rootView, id);
      if (llShowFlag == null) {
        break missingId;
      }

      id = R.id.ll_translate;
      LinearLayout llTranslate = ViewBindings.findChildViewById(rootView, id);
      if (llTranslate == null) {
        break missingId;
      }

      // llto_pdf and llto_word feed lltoPdf and lltoWord, and both must be LinearLayouts.
      id = R.id.llto_pdf;
      LinearLayout lltoPdf = ViewBindings.findChildViewById(rootView, id);
      if (lltoPdf == null) {
        break missingId;
      }

      id = R.id.llto_word;
      LinearLayout lltoWord = ViewBindings.findChildViewById(rootView, id);
      if (lltoWord == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // type_text is the last lookup; all fifteen before it must have succeeded to reach it.
      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Only here is the root cast, after every child was found.
      return new AiMeasureActivityScanResultBinding((ConstraintLayout) rootView, llFileName,
          contentLayout, etContent, ivBack, ivImage, editButton, llCopy, llChooseText,
          bottomContainer, llShowFlag, llTranslate, lltoPdf, lltoWord, tvFileName, tvSave,
          typeText);
    }
    // For example, if et_content is absent, the two earlier lookups pass and the message ends in
    // id/et_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
