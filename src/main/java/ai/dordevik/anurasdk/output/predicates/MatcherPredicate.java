/*
 * Tests an object against a target held at construction: kind 0 checks equality with a
 * ComponentName, and any other kind asks a UriMatcher whether the Uri matches.
 */
package ai.dordevik.anurasdk.output.predicates;

import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.util.Predicate;

public final class MatcherPredicate implements Predicate {
    public final /* synthetic */ int kind;
    /**
     * Its runtime type must suit the kind, or test throws ClassCastException.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ MatcherPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ComponentName) this.target).equals((ComponentName) obj);
            default:
                // UriMatcherCompat.asPredicate: any match counts.
                return ((UriMatcher) this.target).match((Uri) obj) != UriMatcher.NO_MATCH;
        }
    }
}
