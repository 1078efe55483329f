package ai.dordevik.anurasdk.output.adapters;

import androidx.camera.core.RetryPolicy;

/**
 * Stateless policy. Each retry decision is taken by RetryPolicy.I from the execution state alone.
 */
public final class DefaultRetryPolicy implements RetryPolicy {
    @Override // androidx.camera.core.RetryPolicy
    public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState executionState) {
        return RetryPolicy.I(executionState);
    }
}
