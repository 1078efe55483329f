/*
 * Watches a text field and enables the binding's titleText, which bind fills with the
 * R.id.btnLogin view, only while the text is not blank. afterTextChanged is the only callback that
 * does any work.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**手机号码输入监听*/
public final class PhoneInputWatcher implements TextWatcher {

    public final PasswordLoginBinding binding;

    public PhoneInputWatcher(PasswordLoginBinding binding){
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // u stays null only when s is null, and that routes to the disable branch below.
        Unit u;
        if (s != null) {
            //判断是否为空
            boolean isEnable = !StringsKt.isBlank(s.toString());
            this.binding.titleText.setEnabled(isEnable);
            u = Unit.INSTANCE;
        } else {
            u = null;
        }
        if (u == null) {
            this.binding.titleText.setEnabled(false);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
