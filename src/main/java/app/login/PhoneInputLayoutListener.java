/*
 * One-shot layout listener for PlPhoneInputFrag. On the first layout pass it unregisters itself
 * and hands the fragment the measured heights of buttonLayout and formLayout. It then asks the
 * fragment to recompute its area height.
 */
package app.login;

import android.view.ViewTreeObserver;

import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag;

public final class PhoneInputLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PhoneLoginBinding binding;
    public final PlPhoneInputFrag fragment;

    public PhoneInputLayoutListener(PhoneLoginBinding binding, PlPhoneInputFrag fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
        return;
    }

    @Override
    public final void onGlobalLayout() {
        PhoneLoginBinding binding = this.binding;
        ViewTreeObserver vt = binding.buttonLayout.getViewTreeObserver();
        // Removing first keeps the work to a single run. The heights are read here because a
        // view's height is 0 before layout.
        vt.removeOnGlobalLayoutListener(this);
        int height = binding.buttonLayout.getHeight();
        this.fragment.setMAreaH(height);
        this.fragment.setMBottomH(binding.formLayout.getHeight());
        this.fragment.changeAreaHeight();
    }
}
