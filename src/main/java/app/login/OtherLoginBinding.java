package app.login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.callaren.phonelogin.widget.PlHideBordView;

/**
 * Third-party login panel binding. WeChat, QQ and Weibo each have an icon, a text and a layout.
 */
public final class OtherLoginBinding implements ViewBinding {


    public final PlHideBordView root;

    public final AppCompatTextView titleText;

    public final AppCompatImageView wechatIcon;

    public final AppCompatImageView qqIcon;

    public final AppCompatImageView closeIcon;

    public final AppCompatImageView weiboIcon;

    public final AppCompatImageView backIcon;

    public final LinearLayout topLayout;

    public final LinearLayout qqLayout;

    public final LinearLayout weiboLayout;

    public final LinearLayout wechatLayout;

    public final AppCompatImageView arrowIcon;

    public final AppCompatTextView qqText;

    public final AppCompatTextView weiboText;

    public final AppCompatTextView agreementText;

    public final AppCompatTextView hintText;

    public final AppCompatTextView wechatText;

    /**
     * Views are matched by position. With 6 image views, 6 text views and 4 linear layouts of
     * shared types, swapped arguments still compile.
     */
    public OtherLoginBinding(PlHideBordView root, AppCompatTextView titleText, AppCompatImageView wechatIcon, AppCompatImageView qqIcon, AppCompatImageView closeIcon, AppCompatImageView weiboIcon, AppCompatImageView backIcon, LinearLayout topLayout, LinearLayout qqLayout, LinearLayout weiboLayout, LinearLayout wechatLayout, AppCompatImageView arrowIcon, AppCompatTextView qqText, AppCompatTextView weiboText, AppCompatTextView agreementText, AppCompatTextView hintText, AppCompatTextView wechatText) {
        this.root = root;
        this.titleText = titleText;
        this.wechatIcon = wechatIcon;
        this.qqIcon = qqIcon;
        this.closeIcon = closeIcon;
        this.weiboIcon = weiboIcon;
        this.backIcon = backIcon;
        this.topLayout = topLayout;
        this.qqLayout = qqLayout;
        this.weiboLayout = weiboLayout;
        this.wechatLayout = wechatLayout;
        this.arrowIcon = arrowIcon;
        this.qqText = qqText;
        this.weiboText = weiboText;
        this.agreementText = agreementText;
        this.hintText = hintText;
        this.wechatText = wechatText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
