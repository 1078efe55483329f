package app.login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.callaren.phonelogin.widget.PlHideBordView;

/**密码登录*/
public final class PasswordLoginBinding implements ViewBinding {

    /**根布局*/
    public final PlHideBordView root;

    public final LinearLayout bottomLayout;

    public final AppCompatEditText passwordInput;

    public final PlHideBordView passwordBorder;

    public final AppCompatImageView clearIcon;

    public final LinearLayout middleLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView loginText;

    public final View dividerView;

    public final AppCompatTextView forgetText;

    public final AppCompatTextView switchText;

    public final LinearLayout topLayout;

    /**
     * Parameter order differs from field order: titleText comes second and dividerView last. root
     * and passwordBorder share a type, so a swap would still compile.
     */
    public PasswordLoginBinding(PlHideBordView root, AppCompatTextView titleText, AppCompatEditText passwordInput, AppCompatImageView clearIcon, LinearLayout topLayout, LinearLayout middleLayout,
                                 LinearLayout bottomLayout, PlHideBordView passwordBorder, AppCompatTextView loginText,
                                 AppCompatTextView forgetText, AppCompatTextView switchText,
                                 View dividerView) {
        this.root = root;
        this.titleText = titleText;
        this.passwordInput = passwordInput;
        this.clearIcon = clearIcon;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.passwordBorder = passwordBorder;
        this.loginText = loginText;
        this.forgetText = forgetText;
        this.switchText = switchText;
        this.dividerView = dividerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
