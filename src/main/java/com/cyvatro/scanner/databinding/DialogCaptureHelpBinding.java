package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a ConstraintLayout root. videoContainer is a separate ConstraintLayout, and getRoot
 * never returns it.
 */
public final class DialogCaptureHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final VideoView videoView;

  /**
   * The VideoView is only stored here. Starting, stopping and releasing playback is left to the
   * caller.
   */
  public DialogCaptureHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout videoContainer,
      @NonNull FrameLayout videoFrame, @NonNull ImageView playButton,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.videoContainer = videoContainer;
    this.videoFrame = videoFrame;
    this.playButton = playButton;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
