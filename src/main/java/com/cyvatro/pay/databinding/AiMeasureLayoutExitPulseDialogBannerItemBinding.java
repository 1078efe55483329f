package com.cyvatro.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AiMeasureLayoutExitPulseDialogBannerItemBinding implements ViewBinding {

	public final ConstraintLayout root;

	public final ImageView bannerImage;

	public final TextView titleText;

	public final TextView subtitleText;

	/**
	 * root comes last here. The two TextViews bind to title and subtitle, in that order.
	 */
	public AiMeasureLayoutExitPulseDialogBannerItemBinding(ImageView imageView,
														   TextView textView, TextView textView2,
														   ConstraintLayout root) {
		this.root = root;
		this.bannerImage = imageView;
		this.titleText = textView;
		this.subtitleText = textView2;
	}

	@Override
	public final View getRoot() {
		return this.root;
	}
}
