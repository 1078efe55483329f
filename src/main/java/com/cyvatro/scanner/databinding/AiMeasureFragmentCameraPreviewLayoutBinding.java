package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvatro.kitcommon.widget.StatusBar;
import com.cyvatro.scanner.presentation.ui.camera.preview.widget.CameraCardShowLayout;
import com.cyvatro.scanner.presentation.ui.camera.preview.widget.CameraLottieShowLayout;

/**
 * Binding for the camera preview screen: twenty-six views, all final and set once in the
 * constructor.
 */
public final class AiMeasureFragmentCameraPreviewLayoutBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final ConstraintLayout rootLayout;

    public final LinearLayout topLayout;

    @NonNull
    public final AppCompatImageView flashImage;

    @NonNull
    public final AppCompatImageView settingsImage;

    public final AppCompatImageView galleryImage;

    public final AppCompatImageView switchImage;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final AppCompatImageView captureImage;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final StatusBar statusBar;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ConstraintLayout cardContainer;

    @NonNull
    public final ConstraintLayout lottieContainer;

    @NonNull
    public final CameraCardShowLayout cardShowLayout;

    /**
     * cardGroup and lottieGroup are ConstraintLayout Groups, which apply visibility to all their
     * referenced views at once. Which views they reference is set by the layout, not here.
     */
    @NonNull
    public final Group cardGroup;

    @NonNull
    public final Group lottieGroup;

    @NonNull
    public final CameraLottieShowLayout lottieShowLayout;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final ShapeableImageView thumbnailImage;

    @NonNull
    public final ShapeableImageView previewImage;

    /**
     * radioFirst and radioSecond share a type, so constructor order alone decides which is first.
     */
    @NonNull
    public final RadioButton radioFirst;

    @NonNull
    public final RadioButton radioSecond;

    @NonNull
    public final RadioGroup modeGroup;

    @NonNull
    public final RecyclerView modeRecycler;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Six AppCompatImageViews, two ShapeableImageViews, three ConstraintLayouts, two
     * LinearLayouts, two Groups and two AppCompatTextViews share types. A misordered call here
     * still compiles and binds the wrong view.
     */
    public AiMeasureFragmentCameraPreviewLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayout topLayout,
            @NonNull AppCompatImageView flashImage,
            @NonNull AppCompatImageView settingsImage,
            @NonNull AppCompatImageView galleryImage,
            @NonNull AppCompatImageView switchImage,
            @NonNull LinearLayout bottomLayout,
            @NonNull AppCompatImageView captureImage,
            @NonNull PreviewView previewView,
            @NonNull StatusBar statusBar,
            @NonNull TextView hintText,
            @NonNull ConstraintLayout cardContainer,
            @NonNull ConstraintLayout lottieContainer,
            @NonNull CameraCardShowLayout cardShowLayout,
            @NonNull Group cardGroup,
            @NonNull Group lottieGroup,
            @NonNull CameraLottieShowLayout lottieShowLayout,
            @NonNull AppCompatImageView backImage,
            @NonNull ShapeableImageView thumbnailImage,
            @NonNull ShapeableImageView previewImage,
            @NonNull RadioButton radioFirst,
            @NonNull RadioButton radioSecond,
            @NonNull RadioGroup modeGroup,
            @NonNull RecyclerView modeRecycler,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.flashImage = flashImage;
        this.settingsImage = settingsImage;
        this.galleryImage = galleryImage;
        this.switchImage = switchImage;
        this.bottomLayout = bottomLayout;
        this.captureImage = captureImage;
        this.previewView = previewView;
        this.statusBar = statusBar;
        this.hintText = hintText;
        this.cardContainer = cardContainer;
        this.lottieContainer = lottieContainer;
        this.cardShowLayout = cardShowLayout;
        this.cardGroup = cardGroup;
        this.lottieGroup = lottieGroup;
        this.lottieShowLayout = lottieShowLayout;
        this.backImage = backImage;
        this.thumbnailImage = thumbnailImage;
        this.previewImage = previewImage;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.modeGroup = modeGroup;
        this.modeRecycler = modeRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns the ConstraintLayout passed first to the constructor.
     */
    @Override
    public final @NonNull View getRoot() {
        return rootLayout;
    }

}
