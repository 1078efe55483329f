/*
 * An androidx Predicate over one stored string, with a kind number fixed at construction choosing
 * the test. Kinds 1, 5, 6 and 7 require exact, case-sensitive equality with the string. Kinds 0,
 * 2, 3 and 4, and any value outside 0 to 7, pass the tested Uri or ComponentName and the string to
 * a static IntentSanitizer.Builder helper.
 */
package ai.dordevik.anurasdk.output.predicates;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    public final /* synthetic */ int kind;
    public final /* synthetic */ String value;

    public /* synthetic */ IntentSanitizerPredicate(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return IntentSanitizer.Builder.lI((Uri) obj, this.value);
            case 1:
                // A null argument gives false here, but a null stored value throws
                // NullPointerException.
                return this.value.equals((String) obj);
            case 2:
                return IntentSanitizer.Builder.I1(this.value, (ComponentName) obj);
            case 3:
                return IntentSanitizer.Builder.IIl((Uri) obj, this.value);
            case 4:
                return IntentSanitizer.Builder.II((Uri) obj, this.value);
            case 5:
                return this.value.equals((String) obj);
            case 6:
                return this.value.equals((String) obj);
            case 7:
                return this.value.equals((String) obj);
            default:
                return IntentSanitizer.Builder.ll((Uri) obj, this.value);
        }
    }
}
