/*
 * Binds the fragment_blood_pressure_sugar_scan layout under a ConstraintLayout root. It includes a
 * camera section with a PreviewView and flash, switch, gallery, help and close buttons, a scan
 * animation bar, a selected-image container with a mask, a touch-focus overlay, a bottom panel,
 * and a measure-type area with two TextView and LinearLayout pairs. inflate builds the tree
 * detached, attaches it only when asked and calls bind. bind resolves twenty-three ids in a fixed
 * order and throws a NullPointerException naming the first one absent. measureTypeSelectionBar,
 * typeBloodPressure and bottomSpace are second names for views already held.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;

public final class FragmentBloodPressureSugarScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * cameraSection is a FrameLayout from R.id.camera_section; previewView, scanAnimBar and
   * touchFocusOverlay are looked up separately, so this class does not fix how they are nested.
   */
  @NonNull
  public final FrameLayout cameraSection;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final ImageView switchButton;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView galleryButton;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final ConstraintLayout measureTypeContainer;

  @NonNull
  public final View measureTypeStrip;

  /**
   * hintLayout is read from R.id.measure_type_tip.
   */
  @NonNull
  public final ConstraintLayout hintLayout;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final View scanAnimBar;

  /**
   * captureButton is read from R.id.selected_image as an ImageView, while selectedImageContainer
   * and maskView come from R.id.selected_image_container and R.id.selected_image_mask.
   */
  @NonNull
  public final ImageView captureButton;

  @NonNull
  public final FrameLayout selectedImageContainer;

  /**
   * maskView and touchFocusOverlay are plain Views, so without a cast only View methods such as
   * visibility or listeners apply.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final ImageView closeButton;

  /**
   * space is a Space from R.id.space; bottomSpace later refers to the same object.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final View touchFocusOverlay;

  /**
   * bloodPressureText is read from R.id.type_blood_glucose and modeLayout from
   * R.id.type_blood_glucose_layout.
   */
  @NonNull
  public final TextView bloodPressureText;

  @NonNull
  public final LinearLayout modeLayout;

  /**
   * sugarText is read from R.id.type_blood_pressure and tipLayout from
   * R.id.type_blood_pressure_layout.
   */
  @NonNull
  public final TextView sugarText;

  @NonNull
  public final LinearLayout tipLayout;

  /** The same view as {@link #measureTypeStrip}, under the name some callers use. */
  @NonNull
  public final View measureTypeSelectionBar;

  /** The same view as {@link #sugarText}, under the name some callers use. */
  @NonNull
  public final TextView typeBloodPressure;

  /** The same view as {@link #space}, under the name some callers use. */
  @NonNull
  public final Space bottomSpace;

  public FragmentBloodPressureSugarScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back,
      @NonNull FrameLayout cameraSection,
      @NonNull ImageView flashButton,
      @NonNull ImageView switchButton,
      @NonNull View topDivider,
      @NonNull ImageView galleryButton,
      @NonNull ImageView helpButton,
      @NonNull ConstraintLayout bottomPanel,
      @NonNull ConstraintLayout measureTypeContainer,
      @NonNull View measureTypeStrip,
      @NonNull ConstraintLayout hintLayout,
      @NonNull PreviewView previewView,
      @NonNull View scanAnimBar,
      @NonNull ImageView captureButton,
      @NonNull FrameLayout selectedImageContainer,
      @NonNull View maskView,
      @NonNull ImageView closeButton,
      @NonNull Space space,
      @NonNull View touchFocusOverlay,
      @NonNull TextView bloodPressureText,
      @NonNull LinearLayout modeLayout,
      @NonNull TextView sugarText,
      @NonNull LinearLayout tipLayout) {
    this.rootView = rootView;
    this.back = back;
    this.cameraSection = cameraSection;
    this.flashButton = flashButton;
    this.switchButton = switchButton;
    this.topDivider = topDivider;
    this.galleryButton = galleryButton;
    this.helpButton = helpButton;
    this.bottomPanel = bottomPanel;
    this.measureTypeContainer = measureTypeContainer;
    this.measureTypeStrip = measureTypeStrip;
    this.hintLayout = hintLayout;
    this.previewView = previewView;
    this.scanAnimBar = scanAnimBar;
    this.captureButton = captureButton;
    this.selectedImageContainer = selectedImageContainer;
    this.maskView = maskView;
    this.closeButton = closeButton;
    this.space = space;
    this.touchFocusOverlay = touchFocusOverlay;
    this.bloodPressureText = bloodPressureText;
    this.modeLayout = modeLayout;
    this.sugarText = sugarText;
    this.tipLayout = tipLayout;
    // The last three assignments reuse existing arguments. measureTypeSelectionBar is the
    // measure_type_strip view, typeBloodPressure is the same TextView as sugarText
    // (R.id.type_blood_pressure), and bottomSpace is the same Space as space. Each pair is one
    // object, so a change made through either field shows in both.
    this.measureTypeSelectionBar = measureTypeStrip;
    this.typeBloodPressure = sugarText;
    this.bottomSpace = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodPressureSugarScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes produce no LayoutParams during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodPressureSugarScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams because attachToRoot is false; addView below
    // attaches and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_blood_pressure_sugar_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodPressureSugarScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first absent view. For
    // example, if bp_scan_preview_view is missing, the eleven earlier lookups succeed, id holds
    // R.id.bp_scan_preview_view, and the eleven lookups after it never run.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.camera_section;
      FrameLayout cameraSection = ViewBindings.findChildViewById(rootView, id);
      if (cameraSection == null) {
        break missingId;
      }

      // From here the camera controls use bp_scan_ ids; renaming one in the XML means matching the
      // R.id reference here, or bind fails at that step.
      id = R.id.bp_scan_flash;
      ImageView flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.bp_scan_switch;
      ImageView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.bp_scan_top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bp_scan_gallery;
      ImageView galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.bp_scan_help;
      ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.bp_scan_bottom_panel;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.measure_type_container;
      ConstraintLayout measureTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (measureTypeContainer == null) {
        break missingId;
      }

      id = R.id.measure_type_strip;
      View measureTypeStrip = ViewBindings.findChildViewById(rootView, id);
      if (measureTypeStrip == null) {
        break missingId;
      }

      id = R.id.measure_type_tip;
      ConstraintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.bp_scan_preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scan_anim_bar;
      View scanAnimBar = ViewBindings.findChildViewById(rootView, id);
      if (scanAnimBar == null) {
        break missingId;
      }

      id = R.id.selected_image;
      ImageView captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.selected_image_container;
      FrameLayout selectedImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageContainer == null) {
        break missingId;
      }

      id = R.id.selected_image_mask;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.bp_scan_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.touch_focus_overlay;
      View touchFocusOverlay = ViewBindings.findChildViewById(rootView, id);
      if (touchFocusOverlay == null) {
        break missingId;
      }

      // The four type_ lookups run last, so a missing type_ view is reported only when every
      // camera and panel view before it was found.
      id = R.id.type_blood_glucose;
      TextView bloodPressureText = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureText == null) {
        break missingId;
      }

      id = R.id.type_blood_glucose_layout;
      LinearLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeLayout == null) {
        break missingId;
      }

      id = R.id.type_blood_pressure;
      TextView sugarText = ViewBindings.findChildViewById(rootView, id);
      if (sugarText == null) {
        break missingId;
      }

      id = R.id.type_blood_pressure_layout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      // All twenty-three views were found; the root cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new FragmentBloodPressureSugarScanBinding((ConstraintLayout) rootView, back, cameraSection, flashButton, switchButton, topDivider, galleryButton, helpButton, bottomPanel, measureTypeContainer, measureTypeStrip, hintLayout, previewView, scanAnimBar, captureButton, selectedImageContainer, maskView, closeButton, space, touchFocusOverlay, bloodPressureText, modeLayout, sugarText, tipLayout);
    }
    // getResourceName returns the package:type/entry form, so in the example above the message
    // ends with id/bp_scan_preview_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
