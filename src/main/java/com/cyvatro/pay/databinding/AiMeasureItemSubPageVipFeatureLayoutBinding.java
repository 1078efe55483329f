package com.cyvatro.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AiMeasureItemSubPageVipFeatureLayoutBinding implements ViewBinding {

	public final ConstraintLayout root;

	public final ImageView iconImage;

	public final TextView featureText;

	/**
	 * The text argument is stored as featureText. Keep the icon before the text when calling.
	 */
	public AiMeasureItemSubPageVipFeatureLayoutBinding(ConstraintLayout root,
													   ImageView iconImage, TextView textView) {
		this.root = root;
		this.iconImage = iconImage;
		this.featureText = textView;
	}

	@Override
	public final View getRoot() {
		return this.root;
	}
}
