package com.cyvatro.pay.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AiMeasureDialogSubUnpaidRetainBinding implements ViewBinding {

	public final FrameLayout root;

	public final ImageView closeImage;

	public final ConstraintLayout contentLayout;

	public final TextView titleText;

	public final TextView messageText;

	public final TextView leftText;

	public final TextView rightText;

	public final ImageView iconImage;

	public final ConstraintLayout bottomLayout;

	/**
	 * The four TextViews in a row (title, message, left, right) are told apart only by position. A
	 * swap compiles and binds the wrong view.
	 */
	public AiMeasureDialogSubUnpaidRetainBinding(FrameLayout root,
											     ImageView closeImage,
											     ConstraintLayout contentLayout,
											     TextView titleText, TextView messageText,
											     TextView leftText, TextView rightText,
											     ImageView iconImage,
											     ConstraintLayout bottomLayout) {
		this.root = root;
		this.closeImage = closeImage;
		this.contentLayout = contentLayout;
		this.titleText = titleText;
		this.messageText = messageText;
		this.leftText = leftText;
		this.rightText = rightText;
		this.iconImage = iconImage;
		this.bottomLayout = bottomLayout;
	}

	/**
	 * Returns the FrameLayout root.
	 */
	@Override
	public final View getRoot() {
		return this.root;
	}
}
