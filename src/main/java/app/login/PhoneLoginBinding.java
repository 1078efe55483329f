package app.login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callaren.phonelogin.widget.PlHideBordView;

/**
 * View binding for the phone login screen. The root and passwordBorder are both PlHideBordView.
 */
public final class PhoneLoginBinding implements ViewBinding {
    
    public final PlHideBordView root;

    public final AppCompatTextView captionText;

    public final AppCompatTextView subtitleText;

    public final AppCompatImageView arrowIcon;

    public final ConstraintLayout formLayout;

    public final AppCompatEditText phoneInput;

    public final AppCompatImageView clearPhoneIcon;

    public final AppCompatImageView closeIcon;

    public final AppCompatImageView logoImage;

    public final AppCompatImageView iconLeft;

    public final AppCompatImageView eyeIcon;

    public final LinearLayout wechatLayout;

    public final LinearLayout qqLayout;

    public final LinearLayout weiboLayout;

    public final LinearLayout agreementLayout;

    public final LinearLayout otherLoginLayout;

    public final LinearLayout buttonLayout;

    public final LinearLayout phoneLayout;

    public final AppCompatImageView checkIcon;

    public final PlHideBordView passwordBorder;

    public final AppCompatTextView hintText;

    public final AppCompatTextView sendCodeText;

    public final AppCompatTextView agreementText;

    public final AppCompatTextView protocolText;

    public final AppCompatTextView loginButtonText;

    public final AppCompatTextView forgetText;

    public final AppCompatTextView titleText;

    public final View divider;

    /**
     * Views are matched by position only. With 9 AppCompatTextView, 7 AppCompatImageView and 7
     * LinearLayout parameters, swapped arguments still compile, so keep this exact order.
     */
    public PhoneLoginBinding(PlHideBordView root, AppCompatTextView captionText, AppCompatTextView subtitleText, AppCompatImageView arrowIcon, ConstraintLayout formLayout, AppCompatEditText phoneInput, AppCompatImageView clearPhoneIcon, AppCompatImageView closeIcon, AppCompatImageView logoImage, AppCompatImageView iconLeft, AppCompatImageView eyeIcon, LinearLayout wechatLayout, LinearLayout qqLayout, LinearLayout weiboLayout, LinearLayout agreementLayout, LinearLayout otherLoginLayout, LinearLayout buttonLayout, LinearLayout phoneLayout, AppCompatImageView checkIcon, PlHideBordView passwordBorder, AppCompatTextView hintText, AppCompatTextView sendCodeText, AppCompatTextView agreementText, AppCompatTextView protocolText, AppCompatTextView loginButtonText, AppCompatTextView forgetText, AppCompatTextView titleText, View divider) {
        this.root = root;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.arrowIcon = arrowIcon;
        this.formLayout = formLayout;
        this.phoneInput = phoneInput;
        this.clearPhoneIcon = clearPhoneIcon;
        this.closeIcon = closeIcon;
        this.logoImage = logoImage;
        this.iconLeft = iconLeft;
        this.eyeIcon = eyeIcon;
        this.wechatLayout = wechatLayout;
        this.qqLayout = qqLayout;
        this.weiboLayout = weiboLayout;
        this.agreementLayout = agreementLayout;
        this.otherLoginLayout = otherLoginLayout;
        this.buttonLayout = buttonLayout;
        this.phoneLayout = phoneLayout;
        this.checkIcon = checkIcon;
        this.passwordBorder = passwordBorder;
        this.hintText = hintText;
        this.sendCodeText = sendCodeText;
        this.agreementText = agreementText;
        this.protocolText = protocolText;
        this.loginButtonText = loginButtonText;
        this.forgetText = forgetText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        // Exposes the PlHideBordView root as a plain View.
        return this.root;
    }
}
