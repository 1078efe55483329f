package ai.dordevik.anurasdk.output.adapters;

import androidx.camera.core.RetryPolicy;

/**
 * Stateless policy (RetryPolicy.NEVER's lambda): no execution state is ever retried.
 */
public final class DefaultRetryPolicy implements RetryPolicy {
    @Override // androidx.camera.core.RetryPolicy
    public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState executionState) {
        return RetryPolicy.RetryConfig.NOT_RETRY;
    }
}
