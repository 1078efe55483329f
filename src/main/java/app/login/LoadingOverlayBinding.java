/*
 * Inflates the pl_activity_web_client layout and collects its root ConstraintLayout and five child
 * views, found by id. inflate always ends in bind. bind looks up every id in a fixed order and
 * throws a NullPointerException that names the first required id it cannot find.
 */
package app.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.callaren.phonelogin.R;

public final class LoadingOverlayBinding implements ViewBinding {

    /**根布局*/
    public final ConstraintLayout root;

    /**
     * Filled by bind with the R.id.ivBack view.
     */
    public final AppCompatImageView spinnerIcon;

    /**
     * Filled by bind with the R.id.progressBar view.
     */
    public final ProgressBar progressBar;

    /**
     * Filled by bind with the R.id.clTitle view.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Filled by bind with the R.id.tvTitle view.
     */
    public final AppCompatTextView messageText;

    /**
     * Filled by bind with the R.id.flWebContainer view.
     */
    public final FrameLayout frameHost;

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

    @NonNull
    public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand only when asked; with attachToParent true, a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.pl_activity_web_client, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the views of pl_activity_web_client by the ids its fragment looks up. */
    @NonNull
    public static LoadingOverlayBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the throw below can name the one that was missing.
        int id;
        // Lookups run in the order clTitle, flWebContainer, ivBack, progressBar, tvTitle; the
        // first null jumps past the return to the throw.
        missingId: {
            id = R.id.clTitle;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.flWebContainer;
            FrameLayout flWebContainer = ViewBindings.findChildViewById(rootView, id);
            if (flWebContainer == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;
            return new LoadingOverlayBinding(root, ivBack, progressBar, clTitle, tvTitle, flWebContainer);
        }
        // getResourceName gives the full "package:id/name" form, so a missing ivBack reads
        // "Missing required view with ID: <package>:id/ivBack".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
