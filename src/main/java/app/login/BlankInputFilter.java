/*
 * Input filter that rejects inserted text made only of whitespace, so typing or pasting spaces
 * changes nothing, while text with any visible character passes unchanged.
 */
package app.login;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.StringsKt;

public final class BlankInputFilter implements InputFilter {

    // 过滤逻辑
    @Override
    public final CharSequence filter(
            CharSequence sequence,
            int startIndex,
            int endIndex,
            Spanned spanIndex,
            int dstart,
            int spanEnd) {

        // 检查输入内容是否为空或只包含空白字符
        if (sequence != null && StringsKt.isBlank(sequence)) {
            // 返回空字符串，阻止空白输入
            return "";
        }

        // 返回 null 表示允许正常输入
        return null;
    }
}
