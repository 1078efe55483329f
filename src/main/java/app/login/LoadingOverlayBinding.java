package app.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a loading overlay: spinner icon, progress bar, message text and a frame host
 * under a ConstraintLayout root.
 */
public final class LoadingOverlayBinding implements ViewBinding {

    /**根布局*/
    public final ConstraintLayout root;

    public final AppCompatImageView spinnerIcon;

    public final ProgressBar progressBar;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView messageText;

    public final FrameLayout frameHost;

    /**
     * root and contentLayout are both ConstraintLayout, so their argument order must not be
     * swapped.
     */
    public LoadingOverlayBinding(ConstraintLayout root, AppCompatImageView spinnerIcon, ProgressBar progressBar, ConstraintLayout contentLayout, AppCompatTextView messageText, FrameLayout frameHost) {
        this.root = root;
        this.spinnerIcon = spinnerIcon;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.frameHost = frameHost;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
