package com.cyvatro.pay.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class AiMeasureDialogSubRetainBinding implements ViewBinding {

	public final FrameLayout root;

	public final ImageView closeImage;

	public final ConstraintLayout contentLayout;

	public final TextView titleText;

	public final ViewPager2 viewPager;

	public final TextView leftText;

	public final ImageView imageView;

	public final ConstraintLayout bottomLayout;

	/**
	 * contentLayout and bottomLayout are both ConstraintLayouts, and titleText and leftText are
	 * both TextViews, so only their order keeps them apart.
	 */
	public AiMeasureDialogSubRetainBinding(FrameLayout root,
											  ImageView closeImage,
											  ConstraintLayout contentLayout,
											  TextView titleText,
											  ViewPager2 viewPager,
											  TextView leftText,
											  ImageView imageView,
											  ConstraintLayout bottomLayout) {
		this.root = root;
		this.closeImage = closeImage;
		this.contentLayout = contentLayout;
		this.titleText = titleText;
		this.viewPager = viewPager;
		this.leftText = leftText;
		this.imageView = imageView;
		this.bottomLayout = bottomLayout;
	}

	/**
	 * Returns the FrameLayout root, not contentLayout.
	 */
	@Override
	public final View getRoot() {
		return this.root;
	}
}
