package com.cyvatro.scanner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvatro.scanner.presentation.ui.common.widget.RoundLayout;

/**
 * Only the name, gender, address, id and birth rows have a matching TextView field. expiryRow and
 * issueRow have none in this binding.
 */
public final class AiMeasureActivityIdCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RoundLayout frontCard;

  @NonNull
  public final RoundLayout backCard;

  @NonNull
  public final RoundLayout photoCard;

  @NonNull
  public final RoundLayout signCard;

  @NonNull
  public final ImageView frontImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView signImage;

  @NonNull
  public final ImageView stampImage;

  @NonNull
  public final ImageView hologramImage;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final LinearLayout genderRow;

  @NonNull
  public final LinearLayout addressRow;

  @NonNull
  public final LinearLayout idRow;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final LinearLayout birthRow;

  @NonNull
  public final LinearLayout expiryRow;

  @NonNull
  public final LinearLayout issueRow;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView birthText;

  /**
   * Bound by position: seven LinearLayout, six ImageView, five TextView, four RoundLayout and
   * three ConstraintLayout parameters, including rootView and infoLayout. Any swap within one type
   * compiles and silently binds the wrong view.
   */
  public AiMeasureActivityIdCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RoundLayout frontCard,
      @NonNull RoundLayout backCard, @NonNull RoundLayout photoCard,
      @NonNull RoundLayout signCard, @NonNull ImageView frontImage, @NonNull ImageView backImage,
      @NonNull ImageView photoImage, @NonNull ImageView signImage, @NonNull ImageView stampImage,
      @NonNull ImageView hologramImage, @NonNull LinearLayout nameRow,
      @NonNull LinearLayout genderRow, @NonNull LinearLayout addressRow,
      @NonNull LinearLayout idRow, @NonNull ConstraintLayout infoLayout,
      @NonNull LinearLayout birthRow, @NonNull LinearLayout expiryRow,
      @NonNull LinearLayout issueRow, @NonNull TextView nameText, @NonNull TextView genderText,
      @NonNull TextView addressText, @NonNull TextView idText, @NonNull TextView birthText) {
    // Arguments are stored without any null check, despite @NonNull. A null here surfaces only
    // when that field is first used.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frontCard = frontCard;
    this.backCard = backCard;
    this.photoCard = photoCard;
    this.signCard = signCard;
    this.frontImage = frontImage;
    this.backImage = backImage;
    this.photoImage = photoImage;
    this.signImage = signImage;
    this.stampImage = stampImage;
    this.hologramImage = hologramImage;
    this.nameRow = nameRow;
    this.genderRow = genderRow;
    this.addressRow = addressRow;
    this.idRow = idRow;
    this.infoLayout = infoLayout;
    this.birthRow = birthRow;
    this.expiryRow = expiryRow;
    this.issueRow = issueRow;
    this.nameText = nameText;
    this.genderText = genderText;
    this.addressText = addressText;
    this.idText = idText;
    this.birthText = birthText;
  }

  /**
   * Returns rootView typed as View. Use the rootView field itself for ConstraintLayout methods.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
