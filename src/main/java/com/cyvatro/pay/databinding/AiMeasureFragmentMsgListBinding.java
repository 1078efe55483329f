package com.cyvatro.pay.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AiMeasureFragmentMsgListBinding implements ViewBinding {

	public final ConstraintLayout root;

	public final RecyclerView recyclerView;

	/**
	 * emptyLayout is held next to recyclerView, but the binding itself toggles neither.
	 */
	public final ConstraintLayout emptyLayout;

	public final ConstraintLayout headerLayout;

	public final ConstraintLayout footerLayout;

	public final AppCompatTextView titleText;

	public final View divider;

	public final ImageView iconImage;

	public final AppCompatTextView actionText;

	/**
	 * The header, footer and empty layouts are all ConstraintLayouts, like root, so order alone
	 * decides which is which.
	 */
	public AiMeasureFragmentMsgListBinding(ConstraintLayout root,
										   RecyclerView recyclerView,
										   ConstraintLayout emptyLayout,
										   ConstraintLayout headerLayout,
										   ConstraintLayout footerLayout,
										   AppCompatTextView titleText,
										   View divider,
										   ImageView iconImage,
										   AppCompatTextView actionText) {
		this.root = root;
		this.recyclerView = recyclerView;
		this.emptyLayout = emptyLayout;
		this.headerLayout = headerLayout;
		this.footerLayout = footerLayout;
		this.titleText = titleText;
		this.divider = divider;
		this.iconImage = iconImage;
		this.actionText = actionText;
	}

	/**
	 * Returns root, not any of the nested layouts.
	 */
	@Override
	public final View getRoot() {
		return this.root;
	}
}
