package com.cyvatro.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AiMeasureFragmentMsgDetailBinding implements ViewBinding {

	public final ConstraintLayout root;

	public final TextView titleText;

	public final TextView timeText;

	public final TextView contentText;

	/**
	 * divider is typed as a plain View, so any view type can fill it.
	 */
	public final View divider;

	public final ImageView backImage;

	public final AppCompatTextView actionText;

	/**
	 * Three TextViews lead the list, and their order decides which one shows the title, the time
	 * and the content.
	 */
	public AiMeasureFragmentMsgDetailBinding(ConstraintLayout root,
											 TextView titleText,
											 TextView timeText,
											 TextView contentText,
											 View divider,
											 ImageView backImage,
											 AppCompatTextView actionText) {
		this.root = root;
		this.titleText = titleText;
		this.timeText = timeText;
		this.contentText = contentText;
		this.divider = divider;
		this.backImage = backImage;
		this.actionText = actionText;
	}

	@Override
	public final View getRoot() {
		return this.root;
	}
}
