/*
 * Inflates pl_frag_input_code_layout and binds its views into twelve fields. bind checks ten ids
 * in a fixed order and casts the root to PlHideBordView. It then passes the views to the
 * constructor by position, so the comment on each field gives the id of the view it holds.
 * PhoneInputWatcher reads titleText from this binding.
 */
package app.login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.callaren.phonelogin.widget.PlHideBordView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.callaren.phonelogin.R;

/**密码登录*/
public final class PasswordLoginBinding implements ViewBinding {

    /**根布局*/
    public final PlHideBordView root;

    /**
     * Holds the R.id.llBottom view.
     */
    public final LinearLayout bottomLayout;

    /**
     * Holds the R.id.etInputCode edit text.
     */
    public final AppCompatEditText passwordInput;

    /**
     * bind passes the root itself here, so this field and root are the same view.
     */
    public final PlHideBordView passwordBorder;

    /**
     * Holds the R.id.ivClearInput view.
     */
    public final AppCompatImageView clearIcon;

    /**
     * Holds the R.id.llInputArea view.
     */
    public final LinearLayout middleLayout;

    /**
     * Holds the R.id.btnLogin view; PhoneInputWatcher switches its enabled state.
     */
    public final AppCompatTextView titleText;

    /**
     * Holds the R.id.tvTitle view.
     */
    public final AppCompatTextView loginText;

    /**
     * Holds R.id.viewHolder, typed as a plain View.
     */
    public final View dividerView;

    /**
     * Holds the R.id.tvResend view.
     */
    public final AppCompatTextView forgetText;

    /**
     * Holds the R.id.tvPhoneInfo view.
     */
    public final AppCompatTextView switchText;

    /**
     * Holds the R.id.llTop view.
     */
    public final LinearLayout topLayout;

    /**
     * Assigns purely by position, so bind's argument order decides which view each field receives.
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

    @NonNull
    public static PasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PasswordLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; with attachToParent true, parent must be non-null for the addView
        // below.
        View root = inflater.inflate(R.layout.pl_frag_input_code_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the views of pl_frag_input_code_layout by the ids its fragment looks up. */
    @NonNull
    public static PasswordLoginBinding bind(@NonNull View rootView) {
        // Keeps the id under lookup so the thrown message can name it.
        int id;
        // The first null lookup breaks out to the throw, so the views after it are never searched.
        missingId: {
            id = R.id.btnLogin;
            AppCompatTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.etInputCode;
            AppCompatEditText etInputCode = ViewBindings.findChildViewById(rootView, id);
            if (etInputCode == null) {
                break missingId;
            }

            id = R.id.ivClearInput;
            AppCompatImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
            if (ivClearInput == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llInputArea;
            LinearLayout llInputArea = ViewBindings.findChildViewById(rootView, id);
            if (llInputArea == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.tvPhoneInfo;
            AppCompatTextView tvPhoneInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneInfo == null) {
                break missingId;
            }

            id = R.id.tvResend;
            AppCompatTextView tvResend = ViewBindings.findChildViewById(rootView, id);
            if (tvResend == null) {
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

            // The root must be a PlHideBordView, or this cast throws a ClassCastException.
            PlHideBordView root = (PlHideBordView) rootView;
            return new PasswordLoginBinding(root, btnLogin, etInputCode, ivClearInput, llTop, llInputArea, llBottom, root, tvTitle, tvResend, tvPhoneInfo, viewHolder);
        }
        // The message carries the full resource name, for example "<package>:id/tvResend".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
