/*
 * Inflates pl_frag_input_phone_layout and binds its views plus the root into public fields. bind
 * looks up twenty-eight ids in a fixed order and throws a NullPointerException naming the first
 * one missing. clTopTitle and flAli are required but not stored. The constructor assigns by
 * position, so each field's comment gives the id of the view it actually holds.
 */
package app.login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callaren.phonelogin.widget.PlHideBordView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.callaren.phonelogin.R;

public final class PhoneLoginBinding implements ViewBinding {
    
    /**
     * The inflated root, cast to PlHideBordView in bind; passwordBorder holds the same view.
     */
    public final PlHideBordView root;

    /**
     * Holds the R.id.agreeInfo view.
     */
    public final AppCompatTextView captionText;

    /**
     * Holds the R.id.btnGetPhone view.
     */
    public final AppCompatTextView subtitleText;

    /**
     * Holds the R.id.multipleIvAgree view.
     */
    public final AppCompatImageView arrowIcon;

    /**
     * Holds the R.id.csBottomRoot view.
     */
    public final ConstraintLayout formLayout;

    /**
     * Holds the R.id.etInputPhone edit text.
     */
    public final AppCompatEditText phoneInput;

    /**
     * Holds the R.id.ivClearInput view.
     */
    public final AppCompatImageView clearPhoneIcon;

    /**
     * Holds the R.id.ivGoWxLogin view.
     */
    public final AppCompatImageView closeIcon;

    /**
     * Holds the R.id.close view.
     */
    public final AppCompatImageView logoImage;

    /**
     * Holds the R.id.ivGoAliLogin view.
     */
    public final AppCompatImageView iconLeft;

    /**
     * Holds the R.id.ivGoHwLogin view.
     */
    public final AppCompatImageView eyeIcon;

    /**
     * Holds the R.id.llGoAliLogin view.
     */
    public final LinearLayout wechatLayout;

    /**
     * Holds the R.id.llGoHonorLogin view.
     */
    public final LinearLayout qqLayout;

    /**
     * Holds the R.id.llGoHwLogin view.
     */
    public final LinearLayout weiboLayout;

    /**
     * Holds the R.id.llGoWxLogin view.
     */
    public final LinearLayout agreementLayout;

    /**
     * Holds the R.id.llInputArea view.
     */
    public final LinearLayout otherLoginLayout;

    /**
     * Holds the R.id.llInputPhoneArea view.
     */
    public final LinearLayout buttonLayout;

    /**
     * Holds the R.id.llPhoneParent view.
     */
    public final LinearLayout phoneLayout;

    /**
     * Holds the R.id.ivGoHonorLogin view.
     */
    public final AppCompatImageView checkIcon;

    /**
     * bind passes the root here, so this field is the same view as root.
     */
    public final PlHideBordView passwordBorder;

    /**
     * Holds the R.id.tvPhoneInfo view.
     */
    public final AppCompatTextView hintText;

    /**
     * Holds the R.id.tvTitle view.
     */
    public final AppCompatTextView sendCodeText;

    /**
     * Holds the R.id.tvGoHwLogin view.
     */
    public final AppCompatTextView agreementText;

    /**
     * Holds the R.id.tvPrefix view.
     */
    public final AppCompatTextView protocolText;

    /**
     * Holds the R.id.tvGoAliLogin view.
     */
    public final AppCompatTextView loginButtonText;

    /**
     * Holds the R.id.tvGoHonorLogin view.
     */
    public final AppCompatTextView forgetText;

    /**
     * Holds the R.id.tvGoWxLogin view.
     */
    public final AppCompatTextView titleText;

    /**
     * Holds R.id.viewHolder as a plain View.
     */
    public final View divider;

    /**
     * Assigns by position only and checks nothing, so every argument's place in bind's call
     * decides its field.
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
        return this.root;
    }

    @NonNull
    public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.pl_frag_input_phone_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the views of pl_frag_input_phone_layout by the ids its fragment looks up. */
    @NonNull
    public static PhoneLoginBinding bind(@NonNull View rootView) {
        // Set before each lookup so the throw can name the id that failed.
        int id;
        // Any null lookup breaks out here and later ids are not searched; a layout lacking both
        // etInputPhone and viewHolder reports only etInputPhone.
        missingId: {
            id = R.id.agreeInfo;
            AppCompatTextView agreeInfo = ViewBindings.findChildViewById(rootView, id);
            if (agreeInfo == null) {
                break missingId;
            }

            id = R.id.btnGetPhone;
            AppCompatTextView btnGetPhone = ViewBindings.findChildViewById(rootView, id);
            if (btnGetPhone == null) {
                break missingId;
            }

            // clTopTitle is required but never passed to the constructor.
            id = R.id.clTopTitle;
            ConstraintLayout clTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTopTitle == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.csBottomRoot;
            ConstraintLayout csBottomRoot = ViewBindings.findChildViewById(rootView, id);
            if (csBottomRoot == null) {
                break missingId;
            }

            id = R.id.etInputPhone;
            AppCompatEditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
            if (etInputPhone == null) {
                break missingId;
            }

            // flAli is required but never passed to the constructor either.
            id = R.id.flAli;
            FrameLayout flAli = ViewBindings.findChildViewById(rootView, id);
            if (flAli == null) {
                break missingId;
            }

            id = R.id.ivClearInput;
            AppCompatImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
            if (ivClearInput == null) {
                break missingId;
            }

            id = R.id.ivGoAliLogin;
            AppCompatImageView ivGoAliLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivGoAliLogin == null) {
                break missingId;
            }

            id = R.id.ivGoHonorLogin;
            AppCompatImageView ivGoHonorLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivGoHonorLogin == null) {
                break missingId;
            }

            id = R.id.ivGoHwLogin;
            AppCompatImageView ivGoHwLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivGoHwLogin == null) {
                break missingId;
            }

            id = R.id.ivGoWxLogin;
            AppCompatImageView ivGoWxLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivGoWxLogin == null) {
                break missingId;
            }

            id = R.id.llGoAliLogin;
            LinearLayout llGoAliLogin = ViewBindings.findChildViewById(rootView, id);
            if (llGoAliLogin == null) {
                break missingId;
            }

            id = R.id.llGoHonorLogin;
            LinearLayout llGoHonorLogin = ViewBindings.findChildViewById(rootView, id);
            if (llGoHonorLogin == null) {
                break missingId;
            }

            id = R.id.llGoHwLogin;
            LinearLayout llGoHwLogin = ViewBindings.findChildViewById(rootView, id);
            if (llGoHwLogin == null) {
                break missingId;
            }

            id = R.id.llGoWxLogin;
            LinearLayout llGoWxLogin = ViewBindings.findChildViewById(rootView, id);
            if (llGoWxLogin == null) {
                break missingId;
            }

            id = R.id.llInputArea;
            LinearLayout llInputArea = ViewBindings.findChildViewById(rootView, id);
            if (llInputArea == null) {
                break missingId;
            }

            id = R.id.llInputPhoneArea;
            LinearLayout llInputPhoneArea = ViewBindings.findChildViewById(rootView, id);
            if (llInputPhoneArea == null) {
                break missingId;
            }

            id = R.id.llPhoneParent;
            LinearLayout llPhoneParent = ViewBindings.findChildViewById(rootView, id);
            if (llPhoneParent == null) {
                break missingId;
            }

            id = R.id.multipleIvAgree;
            AppCompatImageView multipleIvAgree = ViewBindings.findChildViewById(rootView, id);
            if (multipleIvAgree == null) {
                break missingId;
            }

            id = R.id.tvGoAliLogin;
            AppCompatTextView tvGoAliLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvGoAliLogin == null) {
                break missingId;
            }

            id = R.id.tvGoHonorLogin;
            AppCompatTextView tvGoHonorLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvGoHonorLogin == null) {
                break missingId;
            }

            id = R.id.tvGoHwLogin;
            AppCompatTextView tvGoHwLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvGoHwLogin == null) {
                break missingId;
            }

            id = R.id.tvGoWxLogin;
            AppCompatTextView tvGoWxLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvGoWxLogin == null) {
                break missingId;
            }

            id = R.id.tvPhoneInfo;
            AppCompatTextView tvPhoneInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneInfo == null) {
                break missingId;
            }

            id = R.id.tvPrefix;
            AppCompatTextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
            if (tvPrefix == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewHolder;
            View viewHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewHolder == null) {
                break missingId;
            }

            // Throws a ClassCastException if the root is not a PlHideBordView.
            PlHideBordView root = (PlHideBordView) rootView;
            // Argument positions decide the fields: for example, agreeInfo lands in captionText
            // and btnGetPhone in subtitleText, and root is passed twice, once for root and once
            // for passwordBorder.
            return new PhoneLoginBinding(root, agreeInfo, btnGetPhone, multipleIvAgree, csBottomRoot, etInputPhone, ivClearInput, ivGoWxLogin, close, ivGoAliLogin, ivGoHwLogin, llGoAliLogin, llGoHonorLogin, llGoHwLogin, llGoWxLogin, llInputArea, llInputPhoneArea, llPhoneParent, ivGoHonorLogin, root, tvPhoneInfo, tvTitle, tvGoHwLogin, tvPrefix, tvGoAliLogin, tvGoHonorLogin, tvGoWxLogin, viewHolder);
        }
        // Uses the full resource name, for example "<package>:id/tvPrefix".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
