package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.view.AnuraTrackerViewWithHistogram;
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.view.FaceMeasureProgress;

/**
 * Twenty-one final view references from one layout, each set once in the constructor and never
 * replaced.
 */
public final class AiMeasureFragmentRppgFrontCameraMeasureBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ImageView backgroundImage;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final ImageView logoImage;
    @NonNull public final Space topSpace;
    @NonNull public final FrameLayout leftFrame;
    @NonNull public final LinearLayout infoRow;
    @NonNull public final TextView heartRateText;
    @NonNull public final TextView statusText;
    @NonNull public final TextView timeText;
    @NonNull public final FrameLayout rightFrame;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references, so hiding or
     * showing it changes all of them at once.
     */
    @NonNull public final Group overlayGroup;
    @NonNull public final FaceMeasureProgress faceProgress;
    /**
     * A CameraX PreviewView shows frames only after a Preview use case is bound with this view as
     * its surface provider.
     */
    @NonNull public final PreviewView cameraPreview;
    @NonNull public final Space bottomSpace;
    @NonNull public final ImageView ring1Image;
    @NonNull public final ImageView ring2Image;
    @NonNull public final ImageView marker1Image;
    @NonNull public final ImageView marker2Image;
    @NonNull public final ImageView marker3Image;
    @NonNull public final AnuraTrackerViewWithHistogram trackerView;

    /**
     * Arguments are matched by position. Seven are ImageView and two each are Space and
     * FrameLayout, so a misordered call compiles and binds the wrong view.
     */
    public AiMeasureFragmentRppgFrontCameraMeasureBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView backgroundImage,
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
            @NonNull FaceMeasureProgress faceProgress,
            @NonNull CardView cameraCard,
            @NonNull PreviewView cameraPreview,
            @NonNull Space bottomSpace,
            @NonNull ImageView ring1Image,
            @NonNull ImageView ring2Image,
            @NonNull ImageView marker1Image,
            @NonNull ImageView marker2Image,
            @NonNull ImageView marker3Image,
            @NonNull AnuraTrackerViewWithHistogram trackerView
    ) {
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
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
        this.faceProgress = faceProgress;
        this.cameraPreview = cameraPreview;
        this.bottomSpace = bottomSpace;
        this.ring1Image = ring1Image;
        this.ring2Image = ring2Image;
        this.marker1Image = marker1Image;
        this.marker2Image = marker2Image;
        this.marker3Image = marker3Image;
        this.trackerView = trackerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
