/*
 * Binds the ai_measure_fragment_picture_range layout: a ConstraintLayout root with a tool bar, a
 * CameraX PreviewView, six text views, a control row and two icons, twelve required children in
 * all. inflate builds the tree and delegates to bind, which searches for the children in
 * declaration order and throws a NullPointerException naming the first absent id. The preview is
 * exposed twice, as previewView and as aiPreview, both pointing at the same object.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.AIToolBar;

public final class AiMeasureFragmentPictureRangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Read from R.id.tool_bar as an AIToolBar. The picture take binding reads the same id as a
   * ConstraintLayout, so the class is fixed per layout and a mismatch fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final AIToolBar toolBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Read from R.id.preview_view, the same id the picture take binding uses for its PreviewView.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView sideText;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final LinearLayoutCompat controlRow;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /** The same view as {@link #previewView}, under the name some callers use. */
  @NonNull
  public final PreviewView aiPreview;

  /**
   * aiPreview has no parameter of its own; it is filled from previewView below, so callers pass
   * twelve child views, not thirteen.
   */
  public AiMeasureFragmentPictureRangeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AIToolBar toolBar,
      @NonNull ConstraintLayout contentLayout,
      @NonNull PreviewView previewView,
      @NonNull TextView topText,
      @NonNull TextView hintText,
      @NonNull TextView countText,
      @NonNull TextView sideText,
      @NonNull TextView bottomText,
      @NonNull TextView captionText,
      @NonNull LinearLayoutCompat controlRow,
      @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon) {
    this.rootLayout = rootLayout;
    this.toolBar = toolBar;
    this.contentLayout = contentLayout;
    this.previewView = previewView;
    this.topText = topText;
    this.hintText = hintText;
    this.countText = countText;
    this.sideText = sideText;
    this.bottomText = bottomText;
    this.captionText = captionText;
    this.controlRow = controlRow;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    // Set from the previewView argument, so aiPreview and previewView cannot differ, and both are
    // final.
    this.aiPreview = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AiMeasureFragmentPictureRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentPictureRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attachment is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ai_measure_fragment_picture_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentPictureRangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example of the error path: if R.id.count_text is absent, tool_bar, content_layout,
    // preview_view, top_text and hint_text are found, the sixth step breaks with id =
    // R.id.count_text, and the message ends in id/count_text.
    missingId: {
      id = R.id.tool_bar;
      AIToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Assigned to PreviewView, so a view with this id of another class throws ClassCastException
      // instead of reaching the missing-id message.
      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.side_text;
      TextView sideText = ViewBindings.findChildViewById(rootView, id);
      if (sideText == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.control_row;
      LinearLayoutCompat controlRow = ViewBindings.findChildViewById(rootView, id);
      if (controlRow == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The root cast is unchecked and happens after all twelve lookups, so a wrong root class is
      // reported only once every child was found.
      return new AiMeasureFragmentPictureRangeBinding((ConstraintLayout) rootView, toolBar, contentLayout, previewView, topText, hintText, countText, sideText, bottomText, captionText, controlRow, leftIcon, rightIcon);
    }
    // Reached only through a break; the id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
