package com.cyvatro.pay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AiMeasurePayLayoutConfirmDialogBinding implements ViewBinding {

	public final ConstraintLayout root;

	public final TextView titleText;

	public final TextView cancelText;

	public final TextView confirmText;

	/**
	 * Title, cancel and confirm are all TextViews, so swapping cancel and confirm compiles and
	 * inverts the two buttons.
	 */
	public AiMeasurePayLayoutConfirmDialogBinding(ConstraintLayout root,
												  TextView titleText, TextView cancelText,
												  TextView confirmText) {
		this.root = root;
		this.titleText = titleText;
		this.cancelText = cancelText;
		this.confirmText = confirmText;
	}

	@Override
	public final View getRoot() {
		return this.root;
	}
}
