/*
 * View binding for a layout with a ConstraintLayout root, a LinearLayout button container, three
 * button images and three texts. The constructor only stores the views, and getRoot returns the
 * root.
 */
package app.login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// viewBinding
public final class ViewBindingHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout buttonContainer;
    public final AppCompatImageView huaweiImage;
    public final AppCompatImageView honorImage;
    public final AppCompatImageView smsImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView agreementText;


    /**
     * The second parameter, root1, becomes buttonContainer. Callers must keep this exact order,
     * since the three images share a type, as do the three texts, so a swap would still compile.
     */
    public ViewBindingHolder(ConstraintLayout root, LinearLayout root1, AppCompatImageView huaweiImage
            , AppCompatImageView honorImage, AppCompatImageView smsImage, AppCompatTextView titleText
            , AppCompatTextView subtitleText, AppCompatTextView agreementText) {
        super();
        this.root = root;
        this.buttonContainer = root1;
        this.huaweiImage = huaweiImage;
        this.honorImage = honorImage;
        this.smsImage = smsImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.agreementText = agreementText;
        return;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
