package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds direct references to the views of one settings layout so callers skip repeated lookups.
 * Every field is final and set once, in the constructor.
 */
public final class AiMeasureBingronFragmentSettingBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;
    // 列表/内容相关
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout panelLayout;
    @NonNull
    public final ConstraintLayout footerLayout;

    // 图片/图标
    @NonNull
    public final ShapeableImageView shapeableImageView;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatImageView actionImage;

    // 分区布局（three sections）
    @NonNull
    public final LinearLayout sectionOne;
    @NonNull
    public final LinearLayout sectionTwo;
    @NonNull
    public final LinearLayout sectionThree;

    // 文本
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatImageView closeImage;


    /**
     * All seventeen views must be non-null and passed in this exact order; they are stored as
     * given, with no checks. Three ConstraintLayouts, three AppCompatImageViews, three
     * LinearLayouts and five AppCompatTextViews share types, so a misordered call still compiles
     * and binds the wrong view.
     */
    public AiMeasureBingronFragmentSettingBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ImageView imageView,
        @NonNull RecyclerView recyclerView,
        @NonNull ConstraintLayout panelLayout,
        @NonNull ConstraintLayout footerLayout,
        @NonNull ShapeableImageView shapeableImageView,
        @NonNull AppCompatImageView iconImage,
        @NonNull AppCompatImageView actionImage,
        @NonNull LinearLayout sectionOne,
        @NonNull LinearLayout sectionTwo,
        @NonNull LinearLayout sectionThree,
        @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView subtitleText,
        @NonNull AppCompatTextView valueText,
        @NonNull AppCompatTextView hintText,
        @NonNull AppCompatTextView labelText,
        @NonNull AppCompatImageView closeImage
    ) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.panelLayout = panelLayout;
        this.footerLayout = footerLayout;
        this.shapeableImageView = shapeableImageView;
        this.iconImage = iconImage;
        this.actionImage = actionImage;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.closeImage = closeImage;
    }

    /**
     * Returns the same ConstraintLayout passed first to the constructor, the outermost view of
     * this layout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
