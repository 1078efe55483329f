/*
 * Binds the ai_measure_fragment_rppg_front_camera_measure layout: a ConstraintLayout root with
 * twenty-six required children. They include a CardView holding a PreviewView, two
 * ConstraintLayout Group views, a FaceMeasureProgress, a tracker view with histogram, ring and
 * marker images, text views for heart rate, status and time, and an analysis container with its
 * own back image. inflate builds the tree and passes it to bind, which searches the children in
 * declaration order and throws a NullPointerException naming the first missing id. faceProgress is
 * also published as measureProgress, the same object.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.view.AnuraTrackerViewWithHistogram;
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.view.FaceMeasureProgress;

public final class AiMeasureFragmentRppgFrontCameraMeasureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final TextView heartRateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final FrameLayout rightFrame;

  /**
   * A ConstraintLayout Group: changing its visibility applies to the views it references, and
   * those references come from the layout XML, not from this binding.
   */
  @NonNull
  public final Group overlayGroup;

  /**
   * A second Group, separate from overlayGroup; the two differ only by id, and the binding does
   * not say which views each one controls.
   */
  @NonNull
  public final Group measureContentGroup;

  @NonNull
  public final FaceMeasureProgress faceProgress;

  @NonNull
  public final CardView cameraCard;

  /**
   * Read from R.id.camera_preview, not the preview_view id the picture bindings use, so the two
   * layouts' previews are found under different names.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final Space bottomSpace;

  /**
   * ring1Image, ring2Image and the three marker images are all ImageView fields told apart only by
   * their ids ring1_image, ring2_image and marker1_image to marker3_image.
   */
  @NonNull
  public final ImageView ring1Image;

  @NonNull
  public final ImageView ring2Image;

  @NonNull
  public final ImageView marker1Image;

  @NonNull
  public final ImageView marker2Image;

  @NonNull
  public final ImageView marker3Image;

  /**
   * Read from R.id.tracker_view and assigned to AnuraTrackerViewWithHistogram, so a view of
   * another class with that id fails in bind with ClassCastException.
   */
  @NonNull
  public final AnuraTrackerViewWithHistogram trackerView;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final FrameLayout analysisContainer;

  /**
   * Separate from back: this reads R.id.analysis_back, while back reads R.id.back, so the screen
   * has two distinct back images.
   */
  @NonNull
  public final ImageView analysisBack;

  /** The same view as {@link #faceProgress}, under the name some callers use. */
  @NonNull
  public final FaceMeasureProgress measureProgress;

  /**
   * Twenty-seven parameters, nine of them ImageView, so swapping two images here or in bind
   * compiles but mislabels them; measureProgress takes no parameter.
   */
  public AiMeasureFragmentRppgFrontCameraMeasureBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView backgroundImage,
      @NonNull ImageView back,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView logoImage,
      @NonNull Space topSpace,
      @NonNull FrameLayout leftFrame,
      @NonNull LinearLayout infoRow,
      @NonNull TextView heartRateText,
      @NonNull TextView statusText,
      @NonNull TextView timeText,
      @NonNull FrameLayout rightFrame,
      @NonNull Group overlayGroup,
      @NonNull Group measureContentGroup,
      @NonNull FaceMeasureProgress faceProgress,
      @NonNull CardView cameraCard,
      @NonNull PreviewView cameraPreview,
      @NonNull Space bottomSpace,
      @NonNull ImageView ring1Image,
      @NonNull ImageView ring2Image,
      @NonNull ImageView marker1Image,
      @NonNull ImageView marker2Image,
      @NonNull ImageView marker3Image,
      @NonNull AnuraTrackerViewWithHistogram trackerView,
      @NonNull LinearLayout countdownLayout,
      @NonNull FrameLayout analysisContainer,
      @NonNull ImageView analysisBack) {
    this.rootLayout = rootLayout;
    this.backgroundImage = backgroundImage;
    this.back = back;
    this.contentLayout = contentLayout;
    this.logoImage = logoImage;
    this.topSpace = topSpace;
    this.leftFrame = leftFrame;
    this.infoRow = infoRow;
    this.heartRateText = heartRateText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.rightFrame = rightFrame;
    this.overlayGroup = overlayGroup;
    this.measureContentGroup = measureContentGroup;
    this.faceProgress = faceProgress;
    this.cameraCard = cameraCard;
    this.cameraPreview = cameraPreview;
    this.bottomSpace = bottomSpace;
    this.ring1Image = ring1Image;
    this.ring2Image = ring2Image;
    this.marker1Image = marker1Image;
    this.marker2Image = marker2Image;
    this.marker3Image = marker3Image;
    this.trackerView = trackerView;
    this.countdownLayout = countdownLayout;
    this.analysisContainer = analysisContainer;
    this.analysisBack = analysisBack;
    // Copies the faceProgress reference, so measureProgress and faceProgress are one view.
    this.measureProgress = faceProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootLayout;
  }

  @NonNull
  public static AiMeasureFragmentRppgFrontCameraMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and its layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentRppgFrontCameraMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attachment is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ai_measure_fragment_rppg_front_camera_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentRppgFrontCameraMeasureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if R.id.camera_preview is absent, the fifteen lookups before it succeed, including
    // both groups and camera_card, the sixteenth breaks with id = R.id.camera_preview, and the ten
    // views after it are never searched.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.top_space;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.left_frame;
      FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftFrame == null) {
        break missingId;
      }

      id = R.id.info_row;
      LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      id = R.id.heart_rate_text;
      TextView heartRateText = ViewBindings.findChildViewById(rootView, id);
      if (heartRateText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.right_frame;
      FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightFrame == null) {
        break missingId;
      }

      // Group is declared as the local type, so a view with this id that is not a Group throws
      // ClassCastException at this assignment.
      id = R.id.overlay_group;
      Group overlayGroup = ViewBindings.findChildViewById(rootView, id);
      if (overlayGroup == null) {
        break missingId;
      }

      id = R.id.measure_content_group;
      Group measureContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (measureContentGroup == null) {
        break missingId;
      }

      id = R.id.face_progress;
      FaceMeasureProgress faceProgress = ViewBindings.findChildViewById(rootView, id);
      if (faceProgress == null) {
        break missingId;
      }

      id = R.id.camera_card;
      CardView cameraCard = ViewBindings.findChildViewById(rootView, id);
      if (cameraCard == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.ring1_image;
      ImageView ring1Image = ViewBindings.findChildViewById(rootView, id);
      if (ring1Image == null) {
        break missingId;
      }

      id = R.id.ring2_image;
      ImageView ring2Image = ViewBindings.findChildViewById(rootView, id);
      if (ring2Image == null) {
        break missingId;
      }

      id = R.id.marker1_image;
      ImageView marker1Image = ViewBindings.findChildViewById(rootView, id);
      if (marker1Image == null) {
        break missingId;
      }

      id = R.id.marker2_image;
      ImageView marker2Image = ViewBindings.findChildViewById(rootView, id);
      if (marker2Image == null) {
        break missingId;
      }

      id = R.id.marker3_image;
      ImageView marker3Image = ViewBindings.findChildViewById(rootView, id);
      if (marker3Image == null) {
        break missingId;
      }

      id = R.id.tracker_view;
      AnuraTrackerViewWithHistogram trackerView = ViewBindings.findChildViewById(rootView, id);
      if (trackerView == null) {
        break missingId;
      }

      id = R.id.countdown_layout;
      LinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = R.id.analysis_container;
      FrameLayout analysisContainer = ViewBindings.findChildViewById(rootView, id);
      if (analysisContainer == null) {
        break missingId;
      }

      id = R.id.analysis_back;
      ImageView analysisBack = ViewBindings.findChildViewById(rootView, id);
      if (analysisBack == null) {
        break missingId;
      }

      // The root is cast without a check, only after all twenty-six lookups passed.
      return new AiMeasureFragmentRppgFrontCameraMeasureBinding((ConstraintLayout) rootView, backgroundImage, back, contentLayout, logoImage, topSpace, leftFrame, infoRow, heartRateText, statusText, timeText, rightFrame, overlayGroup, measureContentGroup, faceProgress, cameraCard, cameraPreview, bottomSpace, ring1Image, ring2Image, marker1Image, marker2Image, marker3Image, trackerView, countdownLayout, analysisContainer, analysisBack);
    }
    // The message ends with the XML name of the id that was being searched when the block broke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
