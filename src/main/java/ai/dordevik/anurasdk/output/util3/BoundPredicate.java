package ai.dordevik.anurasdk.output.util3;

import androidx.core.util.Predicate;

/**
 * For any type other than 0, target must be a Predicate or test throws ClassCastException.
 */
public final class BoundPredicate implements Predicate {
    public final int type;
    public final Object target;

    public BoundPredicate(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (type) {
            case 0:
                return Predicate.I1(this.target, obj);
            default:
                return Predicate.I((Predicate) this.target, obj);
        }
    }
}
