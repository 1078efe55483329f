/*
 * Tests an object against a stored set of rules by delegating to EmbeddingAdapter; the mode
 * decides whether the object is read as an Intent or as an Activity.
 */
package ai.dordevik.anurasdk.output.embedding;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class EmbeddingPredicate implements Predicate {
    public final int mode;
    public final Set rules;

    public EmbeddingPredicate(Set set, int mode) {
        this.mode = mode;
        this.rules = set;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 needs an Intent; in any other mode, an Intent argument fails the Activity
                // cast with ClassCastException.
                return EmbeddingAdapter.I1(this.rules, (Intent) obj);
            default:
                return EmbeddingAdapter.l(this.rules, (Activity) obj);
        }
    }
}
