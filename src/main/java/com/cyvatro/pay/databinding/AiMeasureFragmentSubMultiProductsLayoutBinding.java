package com.cyvatro.pay.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lib.banner.indictor.BannerIndicator;

public final class AiMeasureFragmentSubMultiProductsLayoutBinding implements ViewBinding {

	/**
	 * root, contentLayout, productLayout and footerLayout are all ConstraintLayouts. getRoot
	 * returns only root.
	 */
	public final ConstraintLayout root;

	public final ImageView closeImage;

	public final ConstraintLayout contentLayout;

	public final LinearLayout tabLayout;

	public final TextView titleText;

	public final TextView priceText;

	public final TextView originalPriceText;

	public final TextView tipText;

	public final LinearLayout priceLayout;

	public final AppCompatImageView checkImage;

	public final AppCompatTextView confirmButton;

	public final ConstraintLayout productLayout;

	public final ImageView iconImage;

	public final LinearLayout bottomLayout;

	/**
	 * productList and bannerList are both RecyclerViews. Neither shows items until it has an
	 * adapter and a layout manager.
	 */
	public final RecyclerView productList;

	public final AppCompatCheckBox agreeCheckBox;

	public final RecyclerView bannerList;

	public final AppCompatTextView linkText;

	public final ImageView playImage;

	/**
	 * A TextureView draws video inside the normal view hierarchy. It can only be rendered into
	 * once its SurfaceTexture is available.
	 */
	public final TextureView videoView;

	public final ImageView coverImage;

	public final ConstraintLayout footerLayout;

	/**
	 * Parameter order differs from field order, and many neighbouring parameters share a type.
	 * Callers must follow this list exactly, because a swap still compiles.
	 */
	public AiMeasureFragmentSubMultiProductsLayoutBinding(ConstraintLayout root,
														  ImageView closeImage,
														  ConstraintLayout contentLayout,
														  LinearLayout tabLayout,
														  TextView titleText, TextView priceText,
														  TextView originalPriceText, TextView tipText,
														  LinearLayout priceLayout,
														  AppCompatImageView checkImage,
														  AppCompatTextView confirmButton,
														  ViewPager2 productPager,
														  BannerIndicator bannerIndicator,
														  ImageView iconImage,
														  ConstraintLayout productLayout,
														  ImageView imageView,
														  LinearLayout bottomLayout,
														  RecyclerView productList,
														  AppCompatCheckBox agreeCheckBox,
														  ConstraintLayout bannerLayout,
														  RecyclerView bannerList,
														  AppCompatTextView linkText,
														  ImageView playImage,
														  TextureView videoView,
														  ImageView coverImage,
														  ConstraintLayout footerLayout) {
		// Each reference is stored as given, without a null check.
		this.root = root;
		this.closeImage = closeImage;
		this.contentLayout = contentLayout;
		this.tabLayout = tabLayout;
		this.titleText = titleText;
		this.priceText = priceText;
		this.originalPriceText = originalPriceText;
		this.tipText = tipText;
		this.priceLayout = priceLayout;
		this.checkImage = checkImage;
		this.confirmButton = confirmButton;
		this.productLayout = productLayout;
		this.iconImage = imageView;
		this.bottomLayout = bottomLayout;
		this.productList = productList;
		this.agreeCheckBox = agreeCheckBox;
		this.bannerList = bannerList;
		this.linkText = linkText;
		this.playImage = playImage;
		this.videoView = videoView;
		this.coverImage = coverImage;
		this.footerLayout = footerLayout;
	}

	@Override
	public final View getRoot() {
		return this.root;
	}
}
