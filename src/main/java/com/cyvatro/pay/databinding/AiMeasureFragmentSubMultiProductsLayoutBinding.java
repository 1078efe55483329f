/*
 * Holds typed references to the twenty-one child views of
 * ai_measure_fragment_sub_multi_products_layout, plus two extra fields that point at two of those
 * same views. The child views include two payment-option pairs, four countdown texts, banner and
 * comment lists, a renewal checkbox, a protocol text, a pay container and a TextureView with a
 * cover image. inflate builds the tree and passes its root to bind. bind looks up every ID in a
 * fixed order and builds the binding, or throws naming the first ID it could not find. getRoot
 * returns the ConstraintLayout root.
 */
package com.cyvatro.pay.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvatro.pay.R;

public final class AiMeasureFragmentSubMultiProductsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView alipayCheckImg;

  @NonNull
  public final ConstraintLayout alipayContainer;

  /**
   * A LinearLayout found under the content ID; bind requires it like every other field.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Four countdown text views with the suffixes H, M, Ms and S, found in that same order by bind.
   */
  @NonNull
  public final TextView discountCountDownH;

  @NonNull
  public final TextView discountCountDownM;

  @NonNull
  public final TextView discountCountDownMs;

  @NonNull
  public final TextView discountCountDownS;

  @NonNull
  public final LinearLayout scanGoodCommentsContainer;

  @NonNull
  public final AppCompatImageView subPageIvTopBgNew;

  @NonNull
  public final ImageView subPageIvVipCompare;

  @NonNull
  public final LinearLayout subPageRenewalInfoArea;

  @NonNull
  public final RecyclerView subPageRvVipFeature;

  /**
   * The pay control here is a ConstraintLayout found under sub_bt_pay, so this field has no text
   * methods of its own.
   */
  @NonNull
  public final ConstraintLayout subBtPay;

  /**
   * Typed as AppCompatCheckBox, so callers can read and set its checked state without a cast.
   */
  @NonNull
  public final AppCompatCheckBox subRenewalCheckBox;

  @NonNull
  public final ConstraintLayout topBannerOld;

  @NonNull
  public final RecyclerView topComment;

  @NonNull
  public final AppCompatTextView tvProtocol;

  /**
   * A TextureView; its surface can be drawn to only after the view is attached and its
   * SurfaceTextureListener reports the surface as available.
   */
  @NonNull
  public final TextureView videoView;

  /**
   * The ImageView found under video_cover; it is also exposed as playImage.
   */
  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final ImageView wechatCheckImg;

  @NonNull
  public final ConstraintLayout wechatContainer;

  /** The same view as {@link #topComment}, under the name some callers use. */
  @NonNull
  public final RecyclerView bannerList;

  /** The same view as {@link #videoCover}, under the name some callers use. */
  @NonNull
  public final ImageView playImage;

  /**
   * Takes the twenty-one child views in bind's order. The two extra fields are not parameters;
   * they are filled from topComment and videoCover.
   */
  public AiMeasureFragmentSubMultiProductsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alipayCheckImg,
      @NonNull ConstraintLayout alipayContainer,
      @NonNull LinearLayout content,
      @NonNull TextView discountCountDownH,
      @NonNull TextView discountCountDownM,
      @NonNull TextView discountCountDownMs,
      @NonNull TextView discountCountDownS,
      @NonNull LinearLayout scanGoodCommentsContainer,
      @NonNull AppCompatImageView subPageIvTopBgNew,
      @NonNull ImageView subPageIvVipCompare,
      @NonNull LinearLayout subPageRenewalInfoArea,
      @NonNull RecyclerView subPageRvVipFeature,
      @NonNull ConstraintLayout subBtPay,
      @NonNull AppCompatCheckBox subRenewalCheckBox,
      @NonNull ConstraintLayout topBannerOld,
      @NonNull RecyclerView topComment,
      @NonNull AppCompatTextView tvProtocol,
      @NonNull TextureView videoView,
      @NonNull ImageView videoCover,
      @NonNull ImageView wechatCheckImg,
      @NonNull ConstraintLayout wechatContainer) {
    this.rootView = rootView;
    this.alipayCheckImg = alipayCheckImg;
    this.alipayContainer = alipayContainer;
    this.content = content;
    this.discountCountDownH = discountCountDownH;
    this.discountCountDownM = discountCountDownM;
    this.discountCountDownMs = discountCountDownMs;
    this.discountCountDownS = discountCountDownS;
    this.scanGoodCommentsContainer = scanGoodCommentsContainer;
    this.subPageIvTopBgNew = subPageIvTopBgNew;
    this.subPageIvVipCompare = subPageIvVipCompare;
    this.subPageRenewalInfoArea = subPageRenewalInfoArea;
    this.subPageRvVipFeature = subPageRvVipFeature;
    this.subBtPay = subBtPay;
    this.subRenewalCheckBox = subRenewalCheckBox;
    this.topBannerOld = topBannerOld;
    this.topComment = topComment;
    this.tvProtocol = tvProtocol;
    this.videoView = videoView;
    this.videoCover = videoCover;
    this.wechatCheckImg = wechatCheckImg;
    this.wechatContainer = wechatContainer;
    // Assigned from the same arguments as topComment and videoCover, so each pair is a single
    // object and bannerList == topComment holds.
    this.bannerList = topComment;
    this.playImage = videoCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMeasureFragmentSubMultiProductsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMeasureFragmentSubMultiProductsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so bind receives the layout's own root; when attachToParent is true, the
    // next step attaches it to parent.
    View root = inflater.inflate(R.layout.ai_measure_fragment_sub_multi_products_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMeasureFragmentSubMultiProductsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the ID of the lookup in progress. For example, if only top_comment is missing,
    // fifteen lookups succeed, the sixteenth returns null, and the message names top_comment.
    missingId: {
      id = R.id.alipay_check_img;
      ImageView alipayCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (alipayCheckImg == null) {
        break missingId;
      }

      id = R.id.alipay_container;
      ConstraintLayout alipayContainer = ViewBindings.findChildViewById(rootView, id);
      if (alipayContainer == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.discount_count_down_h;
      TextView discountCountDownH = ViewBindings.findChildViewById(rootView, id);
      if (discountCountDownH == null) {
        break missingId;
      }

      id = R.id.discount_count_down_m;
      TextView discountCountDownM = ViewBindings.findChildViewById(rootView, id);
      if (discountCountDownM == null) {
        break missingId;
      }

      id = R.id.discount_count_down_ms;
      TextView discountCountDownMs = ViewBindings.findChildViewById(rootView, id);
      if (discountCountDownMs == null) {
        break missingId;
      }

      id = R.id.discount_count_down_s;
      TextView discountCountDownS = ViewBindings.findChildViewById(rootView, id);
      if (discountCountDownS == null) {
        break missingId;
      }

      id = R.id.scan_good_comments_container;
      LinearLayout scanGoodCommentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanGoodCommentsContainer == null) {
        break missingId;
      }

      id = R.id.subPageIvTopBg_new;
      AppCompatImageView subPageIvTopBgNew = ViewBindings.findChildViewById(rootView, id);
      if (subPageIvTopBgNew == null) {
        break missingId;
      }

      id = R.id.subPageIvVipCompare;
      ImageView subPageIvVipCompare = ViewBindings.findChildViewById(rootView, id);
      if (subPageIvVipCompare == null) {
        break missingId;
      }

      id = R.id.subPageRenewalInfoArea;
      LinearLayout subPageRenewalInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (subPageRenewalInfoArea == null) {
        break missingId;
      }

      id = R.id.subPageRvVipFeature;
      RecyclerView subPageRvVipFeature = ViewBindings.findChildViewById(rootView, id);
      if (subPageRvVipFeature == null) {
        break missingId;
      }

      // Here sub_bt_pay must be a ConstraintLayout; any other class under that ID makes the
      // assignment throw ClassCastException.
      id = R.id.sub_bt_pay;
      ConstraintLayout subBtPay = ViewBindings.findChildViewById(rootView, id);
      if (subBtPay == null) {
        break missingId;
      }

      id = R.id.sub_renewal_check_box;
      AppCompatCheckBox subRenewalCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (subRenewalCheckBox == null) {
        break missingId;
      }

      id = R.id.top_banner_old;
      ConstraintLayout topBannerOld = ViewBindings.findChildViewById(rootView, id);
      if (topBannerOld == null) {
        break missingId;
      }

      id = R.id.top_comment;
      RecyclerView topComment = ViewBindings.findChildViewById(rootView, id);
      if (topComment == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      AppCompatTextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // If the class under videoView is not a TextureView, the assignment throws
      // ClassCastException instead of the missing-view message.
      id = R.id.videoView;
      TextureView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.wechat_check_img;
      ImageView wechatCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (wechatCheckImg == null) {
        break missingId;
      }

      id = R.id.wechat_container;
      ConstraintLayout wechatContainer = ViewBindings.findChildViewById(rootView, id);
      if (wechatContainer == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded; the cast still requires the root to be a
      // ConstraintLayout.
      return new AiMeasureFragmentSubMultiProductsLayoutBinding((ConstraintLayout) rootView, alipayCheckImg, alipayContainer, content, discountCountDownH, discountCountDownM, discountCountDownMs, discountCountDownS, scanGoodCommentsContainer, subPageIvTopBgNew, subPageIvVipCompare, subPageRenewalInfoArea, subPageRvVipFeature, subBtPay, subRenewalCheckBox, topBannerOld, topComment, tvProtocol, videoView, videoCover, wechatCheckImg, wechatContainer);
    }
    // Builds the message from the resource name of the ID that ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
