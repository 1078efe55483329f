/*
 * Input filter that drops any inserted chunk made only of whitespace and leaves all other input
 * unchanged.
 */
package app.login;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.StringsKt;

public final class SpaceBlockFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //空白输入直接过滤掉
        if (source != null && StringsKt.isBlank(source)) {
            // Returning an empty string drops the insertion; a deletion arrives with an empty
            // source, also counts as blank, and still deletes.
            return "";
        }
        // null keeps the source as typed, so a mixed chunk such as "a b" passes whole.
        return null;
    }
}
