package app.login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.callaren.phonelogin.widget.PlHideBordView;

/**
 * Views of pl_frag_no_sms (the other login ways), named after their ids.
 */
public final class OtherLoginBinding implements ViewBinding {

    public final PlHideBordView root;
    public final AppCompatTextView agreeInfo;
    public final AppCompatImageView close;
    public final AppCompatImageView ivGoAliLogin;
    public final AppCompatImageView ivGoHonorLogin;
    public final AppCompatImageView ivGoHwLogin;
    public final AppCompatImageView ivGoWxLogin;
    public final LinearLayout llGoAliLogin;
    public final LinearLayout llGoHonorLogin;
    public final LinearLayout llGoHwLogin;
    public final LinearLayout llGoWxLogin;
    public final AppCompatImageView multipleIvAgree;
    public final AppCompatTextView tvGoAliLogin;
    public final AppCompatTextView tvGoHonorLogin;
    public final AppCompatTextView tvGoHwLogin;
    public final AppCompatTextView tvGoWxLogin;
    public final AppCompatTextView tvTitle;

    public OtherLoginBinding(PlHideBordView root, AppCompatTextView agreeInfo, AppCompatImageView close,
                             AppCompatImageView ivGoAliLogin, AppCompatImageView ivGoHonorLogin,
                             AppCompatImageView ivGoHwLogin, AppCompatImageView ivGoWxLogin,
                             LinearLayout llGoAliLogin, LinearLayout llGoHonorLogin, LinearLayout llGoHwLogin,
                             LinearLayout llGoWxLogin, AppCompatImageView multipleIvAgree,
                             AppCompatTextView tvGoAliLogin, AppCompatTextView tvGoHonorLogin,
                             AppCompatTextView tvGoHwLogin, AppCompatTextView tvGoWxLogin,
                             AppCompatTextView tvTitle) {
        this.root = root;
        this.agreeInfo = agreeInfo;
        this.close = close;
        this.ivGoAliLogin = ivGoAliLogin;
        this.ivGoHonorLogin = ivGoHonorLogin;
        this.ivGoHwLogin = ivGoHwLogin;
        this.ivGoWxLogin = ivGoWxLogin;
        this.llGoAliLogin = llGoAliLogin;
        this.llGoHonorLogin = llGoHonorLogin;
        this.llGoHwLogin = llGoHwLogin;
        this.llGoWxLogin = llGoWxLogin;
        this.multipleIvAgree = multipleIvAgree;
        this.tvGoAliLogin = tvGoAliLogin;
        this.tvGoHonorLogin = tvGoHonorLogin;
        this.tvGoHwLogin = tvGoHwLogin;
        this.tvGoWxLogin = tvGoWxLogin;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
