/*
 * Tests a Pair by handing it, together with a stored EmbeddingAdapter and rule set, to one of two
 * static EmbeddingAdapter checks picked by the mode.
 */
package ai.dordevik.anurasdk.output.embedding;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class PairEmbeddingPredicate implements Predicate {
    public final int mode;
    public final EmbeddingAdapter adapter;
    public final Set rules;

    public PairEmbeddingPredicate(EmbeddingAdapter embeddingAdapter, Set set, int mode) {
        this.mode = mode;
        this.adapter = embeddingAdapter;
        this.rules = set;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Both branches cast the argument to Pair, so any other type throws ClassCastException.
        // Mode 0 calls EmbeddingAdapter.I and every other value calls EmbeddingAdapter.II.
        switch (this.mode) {
            case 0:
                return EmbeddingAdapter.I(this.adapter, this.rules, (Pair) obj);
            default:
                return EmbeddingAdapter.II(this.adapter, this.rules, (Pair) obj);
        }
    }
}
