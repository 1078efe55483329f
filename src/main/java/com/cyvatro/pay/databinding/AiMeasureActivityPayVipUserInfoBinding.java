package com.cyvatro.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.lib.banner.indictor.BannerIndicator;

/**
 * Holds direct references to the views of one inflated layout. getRoot returns the top container.
 */
public final class AiMeasureActivityPayVipUserInfoBinding implements ViewBinding {

	/**
	 * Fields are final, so a binding always points to the views it was built with.
	 */
	public final ConstraintLayout root;

	public final AppCompatTextView textView;

	public final BannerIndicator bannerIndicator;

	public final ImageView imageView;

	public final ShapeableImageView shapeImageView;

	public final AppCompatImageView appImageView;

	public final AppCompatTextView infoTextView;

	public final RecyclerView recyclerView;

	public final TextView labelTextView;

	public final ViewPager2 viewPager;

	/**
	 * Each argument is stored as given, with no null check. Same-typed arguments must come in this
	 * order, because a swap still compiles.
	 */
	public AiMeasureActivityPayVipUserInfoBinding(ConstraintLayout root,
												  AppCompatTextView textView, BannerIndicator bannerIndicator,
												  ImageView imageView,
												  ShapeableImageView shapeImageView, AppCompatImageView appImageView,
												  AppCompatTextView infoTextView,
												  RecyclerView recyclerView, TextView labelTextView,
												  ViewPager2 viewPager2) {
		this.root = root;
		this.textView = textView;
		this.bannerIndicator = bannerIndicator;
		this.imageView = imageView;
		this.shapeImageView = shapeImageView;
		this.appImageView = appImageView;
		this.infoTextView = infoTextView;
		this.recyclerView = recyclerView;
		this.labelTextView = labelTextView;
		this.viewPager = viewPager2;
	}

	@Override
	public final View getRoot() {
		return this.root;
	}
}
