/*
 * Adapts one of four static attach-state checks on UseCaseAttachState to the AttachStateFilter
 * interface, so one class can serve as several filters; the int fixed at construction picks which
 * check filter() forwards each attach-info entry to.
 */
package androidx.camera.core.impl;

public final class I1 implements UseCaseAttachState.AttachStateFilter {
    // Selects which attach-state check is applied.
    public final int I;

    public I1(int selector) {
        this.I = selector;
    }

    @Override // androidx.camera.core.impl.UseCaseAttachState.AttachStateFilter
    public final boolean filter(UseCaseAttachState.UseCaseAttachInfo useCaseAttachInfo) {
        // Selectors 0, 1 and 2 each pick their own check; any other value, negative or larger,
        // falls through to the default check.
        switch (this.I) {
            case 0:
                return UseCaseAttachState.l(useCaseAttachInfo);
            case 1:
                return UseCaseAttachState.I1(useCaseAttachInfo);
            case 2:
                return UseCaseAttachState.II(useCaseAttachInfo);
            default:
                return UseCaseAttachState.I(useCaseAttachInfo);
        }
    }
}
