/*
 * Inflates pl_frag_no_sms and binds its views into public fields. These are a PlHideBordView root,
 * the agreeInfo text, the multipleIvAgree and close images, a title, and four sets of ivGo image,
 * llGo row and tvGo text. bind looks up twenty ids in a fixed order and returns only when all of
 * them are present. Five of those ids must exist in the layout but are not kept in any field.
 */
package app.login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.callaren.phonelogin.widget.PlHideBordView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.callaren.phonelogin.R;

/**
 * Views of pl_frag_no_sms (the other login ways), named after their ids.
 */
public final class OtherLoginBinding implements ViewBinding {

    /**
     * The inflated root; bind casts the view to PlHideBordView, so the layout's top element must
     * be that type.
     */
    public final PlHideBordView root;
    /**
     * Bound to R.id.agreeInfo, the first id bind checks.
     */
    public final AppCompatTextView agreeInfo;
    /**
     * Bound to R.id.close.
     */
    public final AppCompatImageView close;
    /**
     * The ivGo images, llGo rows and tvGo texts each come in a set of four, and each field is
     * bound to the id of the same name.
     */
    public final AppCompatImageView ivGoAliLogin;
    public final AppCompatImageView ivGoHonorLogin;
    public final AppCompatImageView ivGoHwLogin;
    public final AppCompatImageView ivGoWxLogin;
    /**
     * The four LinearLayout rows are bound to llGoAliLogin, llGoHonorLogin, llGoHwLogin and
     * llGoWxLogin, which bind looks up in that order.
     */
    public final LinearLayout llGoAliLogin;
    public final LinearLayout llGoHonorLogin;
    public final LinearLayout llGoHwLogin;
    public final LinearLayout llGoWxLogin;
    /**
     * Bound to R.id.multipleIvAgree.
     */
    public final AppCompatImageView multipleIvAgree;
    /**
     * The four texts are looked up after multipleIvAgree, in the same order as the rows.
     */
    public final AppCompatTextView tvGoAliLogin;
    public final AppCompatTextView tvGoHonorLogin;
    public final AppCompatTextView tvGoHwLogin;
    public final AppCompatTextView tvGoWxLogin;
    /**
     * Bound to R.id.tvTitle, the last kept view; viewHolder is checked after it.
     */
    public final AppCompatTextView tvTitle;

    /**
     * Stores each view as given with no checks, so a caller that skips bind must pass non-null
     * views itself.
     */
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

    @NonNull
    public static OtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtherLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and lets the parent supply only layout params; the manual addView
        // needs a parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.pl_frag_no_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the views of pl_frag_no_sms by the ids its fragment looks up. */
    @NonNull
    public static OtherLoginBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so on failure it holds the id that caused the break.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return and reaching the
        // throw; ids after it are never searched.
        missingId: {
            id = R.id.agreeInfo;
            AppCompatTextView agreeInfo = ViewBindings.findChildViewById(rootView, id);
            if (agreeInfo == null) {
                break missingId;
            }

            // clTopTitle must be present but is not stored in any field.
            id = R.id.clTopTitle;
            ConstraintLayout clTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTopTitle == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // csBottomRoot is checked the same way and is also not kept.
            id = R.id.csBottomRoot;
            ConstraintLayout csBottomRoot = ViewBindings.findChildViewById(rootView, id);
            if (csBottomRoot == null) {
                break missingId;
            }

            // flAli is required but not kept.
            id = R.id.flAli;
            FrameLayout flAli = ViewBindings.findChildViewById(rootView, id);
            if (flAli == null) {
                break missingId;
            }

            id = R.id.ivGoAliLogin;
            AppCompatImageView ivGoAliLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivGoAliLogin == null) {
                break missingId;
            }

            id = R.id.ivGoHonorLogin;
            AppCompatImageView ivGoHonorLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivGoHonorLogin == null) {
                break missingId;
            }

            id = R.id.ivGoHwLogin;
            AppCompatImageView ivGoHwLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivGoHwLogin == null) {
                break missingId;
            }

            id = R.id.ivGoWxLogin;
            AppCompatImageView ivGoWxLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivGoWxLogin == null) {
                break missingId;
            }

            id = R.id.llGoAliLogin;
            LinearLayout llGoAliLogin = ViewBindings.findChildViewById(rootView, id);
            if (llGoAliLogin == null) {
                break missingId;
            }

            id = R.id.llGoHonorLogin;
            LinearLayout llGoHonorLogin = ViewBindings.findChildViewById(rootView, id);
            if (llGoHonorLogin == null) {
                break missingId;
            }

            id = R.id.llGoHwLogin;
            LinearLayout llGoHwLogin = ViewBindings.findChildViewById(rootView, id);
            if (llGoHwLogin == null) {
                break missingId;
            }

            id = R.id.llGoWxLogin;
            LinearLayout llGoWxLogin = ViewBindings.findChildViewById(rootView, id);
            if (llGoWxLogin == null) {
                break missingId;
            }

            // llPhoneParent is required but not kept.
            id = R.id.llPhoneParent;
            LinearLayout llPhoneParent = ViewBindings.findChildViewById(rootView, id);
            if (llPhoneParent == null) {
                break missingId;
            }

            id = R.id.multipleIvAgree;
            AppCompatImageView multipleIvAgree = ViewBindings.findChildViewById(rootView, id);
            if (multipleIvAgree == null) {
                break missingId;
            }

            id = R.id.tvGoAliLogin;
            AppCompatTextView tvGoAliLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvGoAliLogin == null) {
                break missingId;
            }

            id = R.id.tvGoHonorLogin;
            AppCompatTextView tvGoHonorLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvGoHonorLogin == null) {
                break missingId;
            }

            id = R.id.tvGoHwLogin;
            AppCompatTextView tvGoHwLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvGoHwLogin == null) {
                break missingId;
            }

            id = R.id.tvGoWxLogin;
            AppCompatTextView tvGoWxLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvGoWxLogin == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // viewHolder is looked up last; a layout lacking it fails even though no field stores
            // it.
            id = R.id.viewHolder;
            View viewHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewHolder == null) {
                break missingId;
            }

            // Throws a ClassCastException if the layout root is not a PlHideBordView.
            PlHideBordView root = (PlHideBordView) rootView;
            return new OtherLoginBinding(root, agreeInfo, close, ivGoAliLogin, ivGoHonorLogin, ivGoHwLogin, ivGoWxLogin, llGoAliLogin, llGoHonorLogin, llGoHwLogin, llGoWxLogin, multipleIvAgree, tvGoAliLogin, tvGoHonorLogin, tvGoHwLogin, tvGoWxLogin, tvTitle);
        }
        // Builds the message from the full resource name, for example "<package>:id/clTopTitle"
        // when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
