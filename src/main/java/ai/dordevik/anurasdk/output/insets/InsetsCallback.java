/*
 * Serves as one callback for two listener roles. Committed input content is handed on with the
 * stored view, and window insets are routed by the stored index to one of four screen-specific
 * static handlers. Both fields are final and set only in the constructor, so an instance always
 * takes the same branch.
 */
package ai.dordevik.anurasdk.output.insets;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.base.subscribe.module.login.ALiLoginActivity;
import com.base.subscribe.module.notice.MemberNoticeActivity;
import com.base.subscribe.module.product.MultProductFragment;
import com.base.subscribe.module.product.SubFeatureFragment;

/**
 * Forwards window insets to the screen selected by {@code index}, and committed content to the view.
 */
public final class InsetsCallback
        implements InputConnectionCompat.OnCommitContentListener, OnApplyWindowInsetsListener {
    public final int index;
    public final View view;

    public 	InsetsCallback(int n, View view) {
        this.index = n;
        this.view = view;
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int n, Bundle bundle) {
        // Passes the stored view and the call's arguments to InputConnectionCompat.I and returns
        // its result unchanged.
        return InputConnectionCompat.I(this.view, inputContentInfoCompat, n, bundle);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int n = this.index;
        View view2 = this.view;
        // Indexes 1, 2 and 3 go to ALiLoginActivity, MemberNoticeActivity and MultProductFragment.
        // Any other value, including 0 or a negative number, falls through to SubFeatureFragment.
        switch (n) {
            case 1:
                // Each handler gets the stored view first and the view the insets were dispatched
                // to second, and its returned insets are returned as they are.
                return ALiLoginActivity.applyWindowInsets(view2, view, windowInsetsCompat);
            case 2:
                return MemberNoticeActivity.applyWindowInsets(view2, view, windowInsetsCompat);
            case 3:
                return MultProductFragment.applyWindowInsets(view2, view, windowInsetsCompat);
            default:
                return SubFeatureFragment.applyWindowInsets(view2, view, windowInsetsCompat);
        }
    }
}
