package com.cyvatro.pay.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.global.pay.ui.view.AIToolBar;

public final class AiMeasurePayToolbarLayoutBinding implements ViewBinding {

	public final View root;

	/**
	 * dividerView is a plain View, so any view type can fill it.
	 */
	public final View dividerView;

	public final ImageView backImage;

	public final ImageView shareImage;

	public final TextView titleText;

	public final FrameLayout containerLayout;

	/**
	 * root arrives as an AIToolBar but is kept as a plain View, so calling toolbar methods on it
	 * needs a cast.
	 */
	public AiMeasurePayToolbarLayoutBinding(AIToolBar root, View dividerView,
											ImageView backImage, ImageView shareImage,
											TextView titleText, FrameLayout containerLayout) {
		this.root = root;
		this.dividerView = dividerView;
		this.backImage = backImage;
		this.shareImage = shareImage;
		this.titleText = titleText;
		this.containerLayout = containerLayout;
	}

	@Override
	public final View getRoot() {
		return this.root;
	}
}
