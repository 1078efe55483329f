/*
 * A stateless androidx Predicate whose kind number, fixed at construction, selects one
 * single-argument static check on IntentSanitizer.Builder, or on Predicate for any kind outside 0
 * to 10. The helper's result is returned unchanged, with no extra logic here.
 */
package ai.dordevik.anurasdk.output.predicates;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerCheckPredicate implements Predicate {
    public final /* synthetic */ int kind;

    public /* synthetic */ SanitizerCheckPredicate(int kind) {
        this.kind = kind;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // The tested object is cast to the type each helper expects, so a String, Uri,
        // ComponentName or ClipData of the wrong type throws ClassCastException; kinds 8 and 10
        // and the default pass it uncast.
        switch (this.kind) {
            case 0:
                return IntentSanitizer.Builder.IlI((String) obj);
            case 1:
                return IntentSanitizer.Builder.II1((Uri) obj);
            case 2:
                return IntentSanitizer.Builder.l((String) obj);
            case 3:
                return IntentSanitizer.Builder.I1l((String) obj);
            case 4:
                return IntentSanitizer.Builder.l1((String) obj);
            case 5:
                return IntentSanitizer.Builder.I((ComponentName) obj);
            case 6:
                return IntentSanitizer.Builder.III((Uri) obj);
            case 7:
                return IntentSanitizer.Builder.Ill((ClipData) obj);
            case 8:
                return IntentSanitizer.Builder.Il1(obj);
            case 9:
                return IntentSanitizer.Builder.I1I((ComponentName) obj);
            case 10:
                return IntentSanitizer.Builder.I11(obj);
            default:
                return Predicate.Il(obj);
        }
    }
}
