/*
 * Holds typed references to the root ConstraintLayout of the ai_measure_bingron_fragment_setting
 * layout and to sixteen views found below it by id. A caller gets an instance in one of two ways:
 * from inflate, which builds the view tree from the layout and then calls bind, or from bind on a
 * tree that already exists. bind searches for each id in a fixed order. It either constructs the
 * binding from all seventeen views or throws on the first id it cannot find, so a binding returned
 * by bind has no null field.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvatro.scanner.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * All fields are final and set once by the constructor, so an instance stays tied to the one view
 * tree it was built from; a freshly inflated tree needs a new call to bind.
 */
public final class AiMeasureBingronFragmentSettingBinding implements ViewBinding {
    // 根容器
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Declared as plain ImageView, so the view under image_view may be any ImageView subclass
     * without the lookup failing.
     */
    @NonNull
    public final ImageView imageView;
    // 列表/内容相关
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * panelLayout and footerLayout share the ConstraintLayout type and are told apart only by the
     * ids panel_layout and footer_layout.
     */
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
    public final AppCompatImageView badgeView;


    /**
     * Stores each argument in the field of the same name with no checks. Several parameters share
     * a type: three AppCompatImageViews, three LinearLayouts and five AppCompatTextViews. Two
     * swapped arguments would still compile and leave fields pointing at the wrong views, so keep
     * the order identical to the call in bind.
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
        @NonNull AppCompatImageView badgeView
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
        this.badgeView = badgeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout that bind cast from its argument, which is the view a
        // caller adds to the screen.
        return rootLayout;
    }

    @NonNull
    public static AiMeasureBingronFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means layout parameters written on the layout's root element are not
        // resolved against any container, and the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiMeasureBingronFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent, when given, only supplies layout
        // parameters for the root; attaching happens separately below.
        View root = inflater.inflate(R.layout.ai_measure_bingron_fragment_setting, parent, false);
        // When attachToParent is true, parent must not be null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing id throws only after the root has already been
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static AiMeasureBingronFragmentSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step writes its id into id before searching, so breaking out of this block leaves
        // id naming exactly the view that was not found; the searches stop at the first miss.
        missingId: {
            // ViewBindings.findChildViewById searches the views below rootView and returns null
            // when the id is absent. The result is cast to the declared type, so a view of another
            // class throws ClassCastException instead of breaking out.
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.panel_layout;
            ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
            if (panelLayout == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.shapeable_image_view;
            ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
            if (shapeableImageView == null) {
                break missingId;
            }

            id = R.id.icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.action_image;
            AppCompatImageView actionImage = ViewBindings.findChildViewById(rootView, id);
            if (actionImage == null) {
                break missingId;
            }

            id = R.id.section_one;
            LinearLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
            if (sectionOne == null) {
                break missingId;
            }

            id = R.id.section_two;
            LinearLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
            if (sectionTwo == null) {
                break missingId;
            }

            id = R.id.section_three;
            LinearLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
            if (sectionThree == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.value_text;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.label_text;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.badge_view;
            AppCompatImageView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; another root class throws
            // ClassCastException here even when every id was found.
            return new AiMeasureBingronFragmentSettingBinding((ConstraintLayout) rootView,
                    imageView, recyclerView, panelLayout, footerLayout, shapeableImageView,
                    iconImage, actionImage, sectionOne, sectionTwo, sectionThree, titleText,
                    subtitleText, valueText, hintText, labelText, badgeView);
        }
        // Reached only by a break. getResourceName turns the numeric id into its
        // package:type/entry name, so a tree lacking only title_text gets a message ending in
        // id/title_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
