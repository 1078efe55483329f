package com.cyvatro.pay.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AiMeasureDialogSubWelfareRetainBinding implements ViewBinding {

	public final FrameLayout root;

	public final ImageView closeImage;

	public final ConstraintLayout contentLayout;

	public final TextView titleText;

	public final TextView messageText;

	public final TextView leftText;

	public final TextView rightText;

	public final TextView tipText;

	public final TextView priceText;

	public final AppCompatTextView originalPriceText;

	public final AppCompatImageView checkImage;

	public final TextView nameText;

	public final TextView descText;

	/**
	 * agreeCheckBox is the only checkable view here. The binding keeps no checked state of its
	 * own.
	 */
	public final AppCompatCheckBox agreeCheckBox;

	public final TextView timeText;

	public final AppCompatTextView confirmButton;

	public final ImageView bgImage;

	public final ConstraintLayout bottomLayout;

	/**
	 * Eighteen views, many of them TextViews, are bound purely by position. Mixing up same-typed
	 * arguments compiles and shows text in the wrong view.
	 */
	public AiMeasureDialogSubWelfareRetainBinding(FrameLayout root,
											      ImageView closeImage,
											      ConstraintLayout contentLayout,
											      TextView titleText, TextView messageText,
											      TextView leftText, TextView rightText,
											      TextView tipText, TextView priceText,
											      AppCompatTextView originalPriceText,
											      AppCompatImageView checkImage,
											      TextView nameText, TextView descText,
											      AppCompatCheckBox agreeCheckBox,
											      TextView timeText,
											      AppCompatTextView confirmButton,
											      ImageView bgImage,
											      ConstraintLayout bottomLayout) {
		this.root = root;
		this.closeImage = closeImage;
		this.contentLayout = contentLayout;
		this.titleText = titleText;
		this.messageText = messageText;
		this.leftText = leftText;
		this.rightText = rightText;
		this.tipText = tipText;
		this.priceText = priceText;
		this.originalPriceText = originalPriceText;
		this.checkImage = checkImage;
		this.nameText = nameText;
		this.descText = descText;
		this.agreeCheckBox = agreeCheckBox;
		this.timeText = timeText;
		this.confirmButton = confirmButton;
		this.bgImage = bgImage;
		this.bottomLayout = bottomLayout;
	}

	/**
	 * Returns the FrameLayout root, not contentLayout or bottomLayout.
	 */
	@Override
	public final View getRoot() {
		return this.root;
	}
}
