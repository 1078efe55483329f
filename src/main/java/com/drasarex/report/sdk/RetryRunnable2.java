/*
 * Sends one retry for its owner, using the count captured when it was built.
 */
package com.drasarex.report.sdk;

public final class RetryRunnable2 implements Runnable {

    public final RetryScheduler owner;

    public final int retryCount;

    public RetryRunnable2(RetryScheduler owner, int retryCount) {
        this.owner = owner;
        this.retryCount = retryCount;
    }

    @Override
    public final void run() {
        // Passing the stored count makes sendRetry save count + 1 and put count in the URL.
        this.owner.sendRetry(this.retryCount);
    }
}
