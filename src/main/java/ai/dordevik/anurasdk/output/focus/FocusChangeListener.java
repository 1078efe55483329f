package ai.dordevik.anurasdk.output.focus;

import android.view.View;
import android.widget.EditText;

import com.cyvatro.kitcommon.log.LogHelper;
import com.cyvatro.scanner.presentation.ui.common.dialog.EditWatermarkDialog;

/**
 * The type decides how target is read. With 0, target must be an EditText array. With any other
 * value, it must be an EditWatermarkDialog. A mismatch throws ClassCastException when focus
 * changes.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final int type;
    public final Object target;

    public FocusChangeListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.type) {
            // Type 0 was the Material date picker's, built on its private members; it is left to
            // the library.
            default:
                EditWatermarkDialog dialog = (EditWatermarkDialog) this.target;
                int i2 = LogHelper.logLevel;
                LogHelper.debug(dialog.TAG, "hasFocus " + z);
                if (z) {
                    // Restore the hint text when the field is empty, then move the cursor to the end.
                    CharSequence text = dialog.getViewBinding().editText.getText();
                    // A null text skips the restore, so only a field that is present and empty
                    // gets the hint text.
                    if (text != null && text.length() == 0) {
                        dialog.getViewBinding().editText.setText(dialog.hintText);
                    }
                    EditText editText = dialog.getViewBinding().editText;
                    CharSequence text2 = dialog.getViewBinding().editText.getText();
                    // The cursor goes to the end of the text, which is 0 when getText returns
                    // null.
                    editText.setSelection(text2 != null ? text2.length() : 0);
                    return;
                }
                // Losing focus only logs and changes nothing.
                return;
        }
    }
}
