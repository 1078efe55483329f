package com.cyvatro.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class AiMeasureItemSubPageGoodLayoutBinding implements ViewBinding {

	public final ConstraintLayout root;

	/**
	 * coverImage is a ShapeableImageView, so its corner shape comes from its shape appearance and
	 * not from the bitmap.
	 */
	public final ShapeableImageView coverImage;

	public final ImageView iconImage;

	public final TextView nameText;

	public final TextView priceText;

	/**
	 * nameText and priceText share a type, so their order decides which is which.
	 */
	public AiMeasureItemSubPageGoodLayoutBinding(ConstraintLayout root,
												 ShapeableImageView coverImage, ImageView iconImage,
												 TextView nameText, TextView priceText) {
		this.root = root;
		this.coverImage = coverImage;
		this.iconImage = iconImage;
		this.nameText = nameText;
		this.priceText = priceText;
	}

	@Override
	public final View getRoot() {
		return this.root;
	}
}
