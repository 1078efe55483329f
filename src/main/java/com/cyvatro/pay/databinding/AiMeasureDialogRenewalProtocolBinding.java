package com.cyvatro.pay.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AiMeasureDialogRenewalProtocolBinding implements ViewBinding {

	public final ConstraintLayout root;

	public final AppCompatTextView protocolTextView;

	/**
	 * The text view comes first and the root second, unlike most bindings here.
	 */
	public AiMeasureDialogRenewalProtocolBinding(AppCompatTextView textView,
											     ConstraintLayout root) {
		this.root = root;
		this.protocolTextView = textView;
	}

	@Override
	public final View getRoot() {
		return this.root;
	}
}
