/*
 * Defers a Kotlin Regex.find over the stored input, starting at startIndex.
 */
package ai.dordevik.anurasdk.output.provider;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class RegexInvoker implements Function0 {
    public final Regex regex;
    public final int startIndex;
    public final CharSequence input;

    public RegexInvoker(Regex regex, CharSequence input, int startIndex) {
        this.regex = regex;
        this.input = input;
        this.startIndex = startIndex;
    }

    @Override
    public final Object invoke() {
        // Returns the first MatchResult, or null if there is none. It throws
        // IndexOutOfBoundsException when startIndex is negative or beyond the input length.
        return regex.find(input, startIndex);
    }
}
