/*
 * View binding with a FrameLayout root and four AppCompatTextViews for title, subtitle, footer and
 * action text. It only stores the views it is given and exposes the root for ViewBinding.
 */
package app.login;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

// 静态文本布局绑定类
public final class TextBinding implements ViewBinding {

    public final FrameLayout root;

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView actionText;

    public TextBinding(FrameLayout root
            , AppCompatTextView titleText, AppCompatTextView subtitleText
            , AppCompatTextView footerText, AppCompatTextView actionText) {
        super();
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.actionText = actionText;
        return;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
