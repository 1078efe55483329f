package com.cyvatro.pay.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class AiMeasureDialogSubPayFailBinding implements ViewBinding {

	public final FrameLayout root;

	public final AppCompatImageView iconImage;

	public final AppCompatTextView messageText;

	/**
	 * All three views are stored as given, with no null check. root is the FrameLayout that
	 * getRoot returns.
	 */
	public AiMeasureDialogSubPayFailBinding(FrameLayout root,
											AppCompatImageView iconImage,
											AppCompatTextView messageText) {
		this.root = root;
		this.iconImage = iconImage;
		this.messageText = messageText;
	}

	@Override
	public final View getRoot() {
		return this.root;
	}
}
