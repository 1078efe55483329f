/*
 * Binds the views of layout_camera_card_page, a layout whose views are inflated straight into a
 * caller's parent rather than under a root of their own. inflate adds the views to the given
 * parent and then passes that parent to bind, so the parent becomes rootView and getRoot returns
 * it. bind looks up eleven child views by ID in a fixed order and fails on the first one absent.
 * The constructor stores them, with maskView also stored as cardMaskView.
 */
package com.cyvatro.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.cyvatro.scanner.R;
import com.cyvatro.scanner.presentation.ui.common.widget.PowerCardMaskView;

public final class LayoutCameraCardPageBinding implements ViewBinding {
  /**
   * Typed only as View because the root is whatever parent the views were inflated into, not a
   * view from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout cameraCardPage;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final PowerCardMaskView maskView;

  @NonNull
  public final LottieAnimationView secondLottieAnimation;

  @NonNull
  public final TextView takePhotoText;

  @NonNull
  public final AppCompatImageView ivBankCard;

  @NonNull
  public final AppCompatImageView ivPersonCard;

  @NonNull
  public final LinearLayout bankCardLayout;

  @NonNull
  public final LinearLayout personCardLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  /** The same view as {@link #maskView}, under the name some callers use. */
  @NonNull
  public final PowerCardMaskView cardMaskView;

  /**
   * Receives the root plus eleven child views. maskView fills both maskView and cardMaskView, so
   * those two fields refer to one PowerCardMaskView.
   */
  public LayoutCameraCardPageBinding(@NonNull View rootView,
      @NonNull FrameLayout cameraCardPage,
      @NonNull LottieAnimationView lottieAnimation,
      @NonNull PowerCardMaskView maskView,
      @NonNull LottieAnimationView secondLottieAnimation,
      @NonNull TextView takePhotoText,
      @NonNull AppCompatImageView ivBankCard,
      @NonNull AppCompatImageView ivPersonCard,
      @NonNull LinearLayout bankCardLayout,
      @NonNull LinearLayout personCardLayout,
      @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView descriptionText) {
    this.rootView = rootView;
    this.cameraCardPage = cameraCardPage;
    this.lottieAnimation = lottieAnimation;
    this.maskView = maskView;
    this.secondLottieAnimation = secondLottieAnimation;
    this.takePhotoText = takePhotoText;
    this.ivBankCard = ivBankCard;
    this.ivPersonCard = ivPersonCard;
    this.bankCardLayout = bankCardLayout;
    this.personCardLayout = personCardLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.cardMaskView = maskView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraCardPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks parent explicitly because the views have nowhere else to go. A null parent throws
    // NullPointerException with the message parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so parent already contains
    // them when bind searches it. The returned view is discarded.
    inflater.inflate(R.layout.layout_camera_card_page, parent);
    return bind(parent);
  }

  /** A merge layout is always attached to parent, so attachToParent must be true. */
  @NonNull
  public static LayoutCameraCardPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent is never read, so passing false still adds the views to parent.
    return inflate(inflater, parent);
  }

  @NonNull
  public static LayoutCameraCardPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out with id still holding its ID. For example, if iv_person_card is
    // missing, the six IDs before it have been found and the four after it are never searched.
    missingId: {
      id = R.id.camera_card_page;
      FrameLayout cameraCardPage = ViewBindings.findChildViewById(rootView, id);
      if (cameraCardPage == null) {
        break missingId;
      }

      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.mask_view;
      PowerCardMaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.second_lottie_animation;
      LottieAnimationView secondLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (secondLottieAnimation == null) {
        break missingId;
      }

      id = R.id.take_photo_text;
      TextView takePhotoText = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoText == null) {
        break missingId;
      }

      id = R.id.iv_bank_card;
      AppCompatImageView ivBankCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBankCard == null) {
        break missingId;
      }

      id = R.id.iv_person_card;
      AppCompatImageView ivPersonCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonCard == null) {
        break missingId;
      }

      id = R.id.bank_card_layout;
      LinearLayout bankCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankCardLayout == null) {
        break missingId;
      }

      id = R.id.person_card_layout;
      LinearLayout personCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (personCardLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast to View cannot fail, so unlike layouts with a typed root, bind accepts any view
      // as root as long as the eleven children are found under it.
      return new LayoutCameraCardPageBinding((View) rootView, cameraCardPage, lottieAnimation, maskView, secondLottieAnimation, takePhotoText, ivBankCard, ivPersonCard, bankCardLayout, personCardLayout, titleText, descriptionText);
    }
    // Turns the numeric ID into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
