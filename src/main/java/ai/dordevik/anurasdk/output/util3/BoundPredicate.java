/*
 * androidx Predicate holding one target, with type choosing the test. Type 0 compares the argument
 * with Objects.equals, so a null target matches only null. Any other type casts the target to a
 * Predicate and inverts its result.
 */
package ai.dordevik.anurasdk.output.util3;

import androidx.core.util.Predicate;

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
                // Predicate.isEqual
                return java.util.Objects.equals(this.target, obj);
            default:
                // Predicate.negate
                return !((Predicate) this.target).test(obj);
        }
    }
}
