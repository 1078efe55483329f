/*
 * Inflates the dialog_login_warn_layout resource and gathers its root FrameLayout and three text
 * views into one object. inflate inflates the layout and then hands the view to bind; bind can
 * also be called directly on a view inflated elsewhere. In both cases bind must find every
 * required id, or it throws a NullPointerException that names the id it could not find.
 */
package app.login;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.callaren.phonelogin.R;

public final class DialogTextBinding implements ViewBinding {
    
    /**
     * The inflated top view; bind casts it to FrameLayout, so a layout whose root is another type
     * fails with a ClassCastException.
     */
    public final FrameLayout root;

    /**
     * Bound to the view with id R.id.agree.
     */
    public final AppCompatTextView confirmText;

    /**
     * Bound to the view with id R.id.tvLoginDialogInfo.
     */
    public final AppCompatTextView titleText;

    /**
     * Bound to the view with id R.id.cancel.
     */
    public final AppCompatTextView cancelText;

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

    @NonNull
    public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params; the addView below
        // does the attaching and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_login_warn_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the views of dialog_login_warn_layout by the ids its fragment looks up. */
    @NonNull
    public static DialogTextBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Each lookup breaks out of this labeled block on null, which skips the return and lands
        // at the throw; a layout lacking only cancel reports "Missing required view with ID:
        // <package>:id/cancel".
        missingId: {
            id = R.id.agree;
            AppCompatTextView agree = ViewBindings.findChildViewById(rootView, id);
            if (agree == null) {
                break missingId;
            }

            id = R.id.cancel;
            AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.tvLoginDialogInfo;
            AppCompatTextView tvLoginDialogInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginDialogInfo == null) {
                break missingId;
            }

            FrameLayout root = (FrameLayout) rootView;
            // Arguments follow the constructor's parameter order rather than lookup order, so
            // tvLoginDialogInfo goes into titleText and cancel into cancelText.
            return new DialogTextBinding(root, agree, tvLoginDialogInfo, cancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
