/*
 * androidx Predicate that pairs a predicate with a second object whose role depends on type. Types
 * 0 and 1 join two predicates with short-circuit and and or, so the second one is skipped once the
 * first decides the result. Type 2, which the Class constructor sets, checks the argument's class
 * before testing the cast value.
 */
package ai.dordevik.anurasdk.output.util3;

import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {
    public final int type;
    public final Predicate predicate;
    public final Object other;

    public CombinedPredicate(Predicate predicate, Predicate predicate2, int i) {
        this.type = i;
        this.predicate = predicate;
        this.other = predicate2;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (type) {
            case 0:
                // Predicate.and
                return this.predicate.test(obj) && ((Predicate) this.other).test(obj);
            case 1:
                // Predicate.or
                return this.predicate.test(obj) || ((Predicate) this.other).test(obj);
            default:
                // IntentSanitizer.Builder.allowExtra: the value must be of the class and pass the
                // predicate.
                Class cls = (Class) this.other;
                // isInstance returns false for null, so a null argument is rejected without the
                // predicate being called.
                return cls.isInstance(obj) && this.predicate.test(cls.cast(obj));
        }
    }

    public CombinedPredicate(Class cls, Predicate predicate) {
        this.type = 2;
        this.other = cls;
        this.predicate = predicate;
    }
}
