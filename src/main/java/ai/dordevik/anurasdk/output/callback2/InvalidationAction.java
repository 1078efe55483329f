/*
 * Wraps a Room InvalidationTracker and a kind code as a no-argument Kotlin function. invoke passes
 * the tracker to one of three static InvalidationTracker methods and returns that method's result.
 */
package ai.dordevik.anurasdk.output.callback2;

import androidx.room.InvalidationTracker;

import kotlin.jvm.functions.Function0;

public final class InvalidationAction implements Function0 {
    public final InvalidationTracker tracker;
    public final int kind;

    public InvalidationAction(InvalidationTracker invalidationTracker, int kind) {
        this.kind = kind;
        this.tracker = invalidationTracker;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return InvalidationTracker.I1(tracker);
            case 1:
                return InvalidationTracker.I(tracker);
            // Any kind other than 0 or 1, negatives included, takes this branch.
            default:
                return InvalidationTracker.l(tracker);
        }
    }
}
