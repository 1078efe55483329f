package com.cyvatro.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AiMeasureDialogSubExitDetainmentBinding implements ViewBinding {

	/**
	 * root and contentLayout are both ConstraintLayouts. getRoot returns only root.
	 */
	public final ConstraintLayout root;

	public final ImageView closeImage;

	public final ConstraintLayout contentLayout;

	public final TextView titleText;

	public final TextView messageText;

	public final AppCompatTextView confirmButton;

	public final TextView cancelText;

	public final TextView tipText;

	public final ImageView iconImage;

	public final ImageView bgImage;

	public final ConstraintLayout buttonLayout;

	/**
	 * Three ConstraintLayouts and several TextViews share types here, so argument order alone
	 * decides which view each field holds.
	 */
	public AiMeasureDialogSubExitDetainmentBinding(ConstraintLayout root,
												   ImageView closeImage,
												   ConstraintLayout contentLayout,
												   TextView titleText, TextView messageText,
												   AppCompatTextView confirmButton,
												   TextView cancelText, TextView tipText,
												   ImageView iconImage, ImageView bgImage,
												   ConstraintLayout buttonLayout) {
		// Stored as given, with no null check.
		this.root = root;
		this.closeImage = closeImage;
		this.contentLayout = contentLayout;
		this.titleText = titleText;
		this.messageText = messageText;
		this.confirmButton = confirmButton;
		this.cancelText = cancelText;
		this.tipText = tipText;
		this.iconImage = iconImage;
		this.bgImage = bgImage;
		this.buttonLayout = buttonLayout;
	}

	@Override
	public final View getRoot() {
		return this.root;
	}
}
