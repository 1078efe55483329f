package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

import me.pqpo.smartcropperlib.view.CropImageView;

/**
 * Binding for the crop screen. Besides plain views, it holds a nested binding for an upgrade
 * layout.
 */
public final class AiMeasureFragmentCropBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    // 内容区域 / 模糊视图
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * BlurView, CropImageView and LottieAnimationView come from third-party libraries; this class
     * only stores references to them.
     */
    @NonNull
    public final BlurView blurView;

    // 分隔线 / 裁剪视图
    @NonNull
    public final View dividerView;

    @NonNull
    public final CropImageView cropImageView;

    @NonNull
    public final ImageView rotateImage;

    @NonNull
    public final ImageView flipImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout toolbarLayout;

    @NonNull
    public final ImageView confirmImage;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout bottomLayout;

    // 动画
    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final TextView hintText;

    // 文本字段
    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView percentText;

    // vip 升级相关布局
    @NonNull
    public final AiMeasureLayoutUpgradeVipBinding upgradeVipBinding;


    /**
     * All nineteen arguments must be non-null. Five ImageViews, four TextViews and three
     * LinearLayouts share types, so a misordered call still compiles and binds the wrong view.
     */
    public AiMeasureFragmentCropBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout contentFrame,
            @NonNull BlurView blurView,
            @NonNull View dividerView,
            @NonNull CropImageView cropImageView,
            @NonNull ImageView rotateImage,
            @NonNull ImageView flipImage,
            @NonNull ImageView backImage,
            @NonNull LinearLayout toolbarLayout,
            @NonNull ImageView confirmImage,
            @NonNull LinearLayout actionLayout,
            @NonNull ImageView closeImage,
            @NonNull TextView titleText,
            @NonNull LinearLayout bottomLayout,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull TextView hintText,
            @NonNull TextView sizeText,
            @NonNull TextView percentText,
            @NonNull AiMeasureLayoutUpgradeVipBinding upgradeVipBinding
    ) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.blurView = blurView;
        this.dividerView = dividerView;
        this.cropImageView = cropImageView;
        this.rotateImage = rotateImage;
        this.flipImage = flipImage;
        this.backImage = backImage;
        this.toolbarLayout = toolbarLayout;
        this.confirmImage = confirmImage;
        this.actionLayout = actionLayout;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
        this.loadingAnimation = loadingAnimation;
        this.hintText = hintText;
        this.sizeText = sizeText;
        this.percentText = percentText;
        this.upgradeVipBinding = upgradeVipBinding;
    }

    @Override
    public final @NonNull View getRoot() {
        return rootLayout;
    }

}
