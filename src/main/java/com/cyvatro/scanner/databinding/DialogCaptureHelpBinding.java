/*
 * Binds the dialog_capture_help layout: a ConstraintLayout root with a close ImageView, a
 * ConstraintLayout video container, a FrameLayout frame, a VideoView and a play ImageView. inflate
 * builds the tree without attaching it, adds it to parent when asked, and passes the root to bind.
 * bind looks up five ids in order and throws a NullPointerException naming the first absent one.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.scanner.R;

public final class DialogCaptureHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final FrameLayout videoFrame;

  /**
   * The VideoView is only located here; this class sets no video source and starts no playback.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView playButton;

  public DialogCaptureHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton,
      @NonNull ConstraintLayout videoContainer,
      @NonNull FrameLayout videoFrame,
      @NonNull VideoView videoView,
      @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.videoContainer = videoContainer;
    this.videoFrame = videoFrame;
    this.videoView = videoView;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptureHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without LayoutParams; the three-argument overload
    // with a parent keeps its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptureHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the explicit addView below is the only step that
    // attaches; a true flag with a null parent throws at that call.
    View root = inflater.inflate(R.layout.dialog_capture_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptureHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is set before each lookup, a missing video_frame after close_button and
    // video_container were found leaves id at R.id.video_frame, and video_view and play_button are
    // never looked up.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.video_container;
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_frame;
      FrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException for any other root type.
      return new DialogCaptureHelpBinding((ConstraintLayout) rootView, closeButton, videoContainer, videoFrame, videoView, playButton);
    }
    // getResourceName yields the package:type/entry form, so in the example above the message ends
    // with id/video_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
