package com.cyvatro.pay.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class AiMeasureDialogLogoutLayoutBinding implements ViewBinding {

	public final FrameLayout root;

	public final AppCompatTextView confirmTextView;

	public final AppCompatTextView cancelTextView;

	/**
	 * Confirm comes before cancel. Both are AppCompatTextView, so swapping them still compiles.
	 */
	public AiMeasureDialogLogoutLayoutBinding(FrameLayout root,
											  AppCompatTextView confirmTextView,
											  AppCompatTextView cancelTextView) {
		this.root = root;
		this.confirmTextView = confirmTextView;
		this.cancelTextView = cancelTextView;
	}

	/**
	 * Returns the FrameLayout root passed to the constructor.
	 */
	@Override
	public final View getRoot() {
		return this.root;
	}
}
