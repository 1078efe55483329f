/*
 * One-shot layout listener for PlVerifyInputFrag. On the first layout pass it unregisters itself
 * and sets the fragment's areaHeight to middleLayout's measured height plus
 * ScreenUtils.dpToPx(20f). It then lets the fragment apply that height.
 */
package app.login;

import android.view.ViewTreeObserver;

import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag;

public final class VerifyInputLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PasswordLoginBinding holder;
    public final PlVerifyInputFrag fragment;

    /**
     * Note the argument order: fragment first, then binding, the reverse of
     * PhoneInputLayoutListener.
     */
    public VerifyInputLayoutListener(PlVerifyInputFrag fragment, PasswordLoginBinding holder) {
        super();
        this.holder = holder;
        this.fragment = fragment;
        return;
    }

    @Override
    public final void onGlobalLayout() {
        PasswordLoginBinding binding = this.holder;
        ViewTreeObserver tree = binding.middleLayout.getViewTreeObserver();
        // Unregistering first keeps this to one run. middleLayout has a real height only once
        // layout is done.
        tree.removeOnGlobalLayoutListener(this);
        int height = binding.middleLayout.getHeight();
        this.fragment.areaHeight = (height + ScreenUtils.dpToPx(20f));
        this.fragment.changeAreaHeight(binding);
    }
}
