package app.login;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a text dialog with title, confirm and cancel texts under a FrameLayout root.
 */
public final class DialogTextBinding implements ViewBinding {
    
    public final FrameLayout root;

    public final AppCompatTextView confirmText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView cancelText;

    /**
     * All three text parameters have one type, so passing them out of order still compiles.
     */
    public DialogTextBinding(FrameLayout root, AppCompatTextView confirmText, AppCompatTextView titleText, AppCompatTextView cancelText) {
        this.root = root;
        this.confirmText = confirmText;
        this.titleText = titleText;
        this.cancelText = cancelText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
